/*
 * Binds the IPO header card: company name, a status label, the logo and a grid of title, value and
 * sub-value cells. Each cell is inflated from its own layout and added to a GridLayout on every
 * bind. The status text also picks a text color by matching it against the DraftIpoStatus texts.
 */
package com.Synovel.presentation.ipo.detail.viewholder

import android.view.LayoutInflater
import android.widget.GridLayout
import android.widget.TextView
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutIpoDetailHeaderBinding
import com.Synovel.domain.model.ipo.HeaderDetail
import com.Synovel.domain.model.ipo.IpoDetailHeaderDetails
import com.Synovel.presentation.ipo.list.util.DraftIpoStatus

class IpoDetailHeaderViewHolder(
    private val binding: ItemLayoutIpoDetailHeaderBinding,
) : BaseViewHolder<IpoDetailHeaderDetails>(binding) {

    override fun bind(item: IpoDetailHeaderDetails) {
        binding.apply {
            tvName.text = item.companyName
            // An empty status calls tvStatus.remove(); any other status shows the label again,
            // because holders are reused.
            if (item.status.isEmpty()) {
                tvStatus.remove()
            } else {
                tvStatus.show()
                tvStatus.text = item.status
                // An unmatched status returns null, so setTextColor is skipped and the label keeps
                // whatever color it already had.
                getStatusColor(item.status)?.let {
                    tvStatus.setTextColor(itemView.context.getColorById(it))
                }
            }
            imgIcon.loadImage(item.image)
            addHeaderDetailsToGrid(glText, item.headerDetails)
        }
    }

    private fun addHeaderDetailsToGrid(
        gridLayout: GridLayout,
        headerDetails: List<HeaderDetail>,
    ) {
        // With no details the whole card cvHeader is removed and the grid is left as it was.
        if (headerDetails.isEmpty()) {
            binding.cvHeader.remove()
            return
        }
        // Without this, a reused holder would stack new cells after the ones from its previous
        // item.
        gridLayout.removeAllViews()

        headerDetails.forEach { detail ->
            val itemView = LayoutInflater.from(gridLayout.context)
                .inflate(R.layout.item_layout_ipo_detail_header_title, gridLayout, false)

            // The lookups use safe calls, so a layout without one of these ids leaves that text
            // unset and does not throw.
            itemView.findViewById<TextView>(R.id.tvTitle)?.apply {
                text = detail.title
            }

            itemView.findViewById<TextView>(R.id.tvValue)?.apply {
                text = detail.text
            }

            itemView.findViewById<TextView>(R.id.tvSubValue)?.apply {
                text = detail.subText
            }

            itemView.layoutParams = GridLayout.LayoutParams().apply {
                width = 0 // GridLayout kendi genişliğini belirler
                // A weight of 1 on every column means that cells in a row share the free width
                // equally.
                columnSpec = GridLayout.spec(
                    GridLayout.UNDEFINED,
                    1f,
                )
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
            }

            gridLayout.addView(itemView)
        }
    }

    /**
     * Compares the status against each DraftIpoStatus text in turn, so it only matches exact,
     * case-sensitive strings.
     */
    private fun getStatusColor(status: String): Int? = when {
        status == DraftIpoStatus.DRAFT.text -> {
            R.color.color_combination_gray_3_gray_1
        }

        status == DraftIpoStatus.PENDING.text -> {
            R.color.color_other_green
        }

        status == DraftIpoStatus.CANCELLED.text -> {
            R.color.color_other_red
        }

        status == DraftIpoStatus.POSTPONED.text -> {
            R.color.color_other_orange
        }

        else -> {
            null
        }
    }
}
