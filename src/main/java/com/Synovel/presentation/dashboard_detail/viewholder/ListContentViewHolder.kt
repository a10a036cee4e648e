/*
 * Binds a ListItem row with its title and a star showing whether it is added, and passes the
 * currently bound item to listItemClickedListener on click.
 */
package com.Synovel.presentation.dashboard_detail.viewholder

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.databinding.ItemLayoutListContentBinding
import com.Synovel.domain.model.dashboard_list_model.ListItem

class ListContentViewHolder(
    private val binding: ItemLayoutListContentBinding,
    listItemClickedListener: ((ListItem) -> Unit)? = null
) : BaseViewHolder<ListItem>(binding) {
    /**
     * Stays null until the first bind, so any click before then is ignored.
     */
    private var currentItem: ListItem? = null

    init {
        binding.root.setOnClickListener { currentItem?.let { listItem -> listItemClickedListener?.invoke(listItem) } }
    }

    override fun bind(item: ListItem) {
        currentItem = item

        binding.tvListName.text = item.title
        bindValueUpdated(item)
    }

    /**
     * Refreshes only the star from newItem.isAdded and leaves currentItem unchanged, so clicks
     * still report the item from the last bind.
     */
    fun bindValueUpdated(newItem: ListItem) {
        if (newItem.isAdded) {
            binding.imgFavoriteList.setImageDrawable(
                itemView.context.getDrawableById(R.drawable.ic_star_filled)
            )
        } else {
            binding.imgFavoriteList.setImageDrawable(
                itemView.context.getDrawableById(R.drawable.ic_star_outlined)
            )
        }
    }
}
