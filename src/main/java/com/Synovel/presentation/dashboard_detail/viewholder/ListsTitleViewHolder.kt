/*
 * Binds a ListsTitle row by copying its title into tvListTitle, with no click handling.
 */
package com.Synovel.presentation.dashboard_detail.viewholder

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutListsTitleBinding
import com.Synovel.presentation.edit_dashboard.dataholder.ListsTitle

class ListsTitleViewHolder(private val binding: ItemLayoutListsTitleBinding) :
    BaseViewHolder<ListsTitle>(binding) {
    override fun bind(item: ListsTitle) {
        binding.apply {
            tvListTitle.text = item.title
        }
    }
}
