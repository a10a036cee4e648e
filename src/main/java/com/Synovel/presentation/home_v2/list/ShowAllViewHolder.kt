/*
 * Binds a "show all" list row so that a tap passes the item's asset type and period to an optional
 * callback; when the callback is null, taps do nothing.
 */
package com.Synovel.presentation.home_v2.list

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.utils.enums.AssetType
import com.Synovel.databinding.HomeListShowAllItemBinding
import presentation.home.assets.ListItem

internal class ShowAllViewHolder(
    private val binding: HomeListShowAllItemBinding,
    private val onClick: ((AssetType, String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItem.ShowAllItem) {
        binding.root.setOnClickListener {
            onClick?.invoke(item.assetType, item.period)
        }
    }
}
