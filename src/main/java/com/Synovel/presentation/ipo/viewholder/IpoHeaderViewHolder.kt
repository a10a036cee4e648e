/*
 * Shows a section header whose title is a string resource id from the item, resolved through the
 * view's context on each bind.
 */
package com.Synovel.presentation.ipo.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutIpoHeaderBinding
import com.Synovel.domain.model.ipo.IpoHeaderAdapter

class IpoHeaderViewHolder(private val binding: ItemLayoutIpoHeaderBinding) :
    BaseViewHolder<IpoHeaderAdapter>(binding) {

    override fun bind(item: IpoHeaderAdapter) {
        binding.tvTitle.text = itemView.context.getString(item.title)
    }
}
