/*
 * Binds an Ipo to a row showing its icon, its company name, and either its status text or its IPO
 * date. The holder keeps the bound item's id, and a click on the row passes that id to
 * onItemClick. No click is passed before the first bind or while the id is null. For draft items,
 * the status text is matched against the DraftIpoStatus labels to choose a text color.
 */
package com.Synovel.presentation.ipo.list.viewholder

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutIpoDraftBinding
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.ipo.list.util.DraftIpoStatus

class IpoDraftViewHolder(
    private val binding: ItemLayoutIpoDraftBinding,
    private val onItemClick: ((Int) -> Unit)? = null
) : BaseViewHolder<Ipo>(binding) {

    /**
     * Overwritten on every bind because the holder is reused for other items; the click listener
     * reads it at click time.
     */
    var id: Int? = null

    init {
        binding.root.setOnClickListener {
            id?.let { id -> onItemClick?.invoke(id) }
        }
    }

    override fun bind(item: Ipo) {
        with(binding) {
            this@IpoDraftViewHolder.id = item.id

            // Icon
            imgIcon.loadImage(item.image)

            // Company name
            tvName.text = item.companyName

            // Status for drafts, otherwise IPO date
            tvApplicationProcess.text =
                if (item.ipoType == IpoType.DRAFT) item.statusStr else item.ipoDateStr

            // The color is set only for a draft whose status matches a known label; in every other
            // case the view keeps its current text color.
            if (item.ipoType == IpoType.DRAFT) {
                val statusColor = getStatusColor(item.statusStr)
                if (statusColor != null) {
                    tvApplicationProcess.setTextColor(itemView.context.getColorById(statusColor))
                }
            }
        }
    }

    /**
     * Matches by display text rather than status code, so "Taslak" gives the gray color, and a
     * string that differs from every label in any character gives null.
     */
    private fun getStatusColor(status: String?): Int? {
        return when (status) {
            DraftIpoStatus.DRAFT.text -> R.color.color_combination_gray_3_gray_1
            DraftIpoStatus.PENDING.text -> R.color.color_other_green
            DraftIpoStatus.CANCELLED.text -> R.color.color_other_red
            DraftIpoStatus.POSTPONED.text -> R.color.color_other_orange
            else -> null
        }
    }
}
