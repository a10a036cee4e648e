/*
 * Shows a draft IPO row with icon, company name and status text, and reports the row's id to the
 * listener on tap; before the first bind the id is null and taps do nothing.
 */
package com.Synovel.presentation.ipo.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.databinding.ItemLayoutIpoDraftBinding
import com.Synovel.domain.model.ipo.Ipo

class IpoDraftViewHolder(
    listener: ((Int) -> Unit)?,
    private val binding: ItemLayoutIpoDraftBinding,
) : BaseViewHolder<Ipo>(binding) {

    private var id: Int? = null

    init {
        binding.root.setOnClickListener { id?.let { listener?.invoke(it) } }
    }

    override fun bind(item: Ipo) {
        id = item.id
        binding.imgIcon.loadImage(item.image)
        binding.tvName.text = item.companyName
        binding.tvApplicationProcess.text = item.statusStr
    }
}
