/*
 * Asset rows are the same item when their assetKey matches, and show-all rows when their assetType
 * matches. Rows of different kinds never match. Any difference between the data objects counts as
 * changed content.
 */
package presentation.home.assets

import androidx.recyclerview.widget.DiffUtil

/**
 * An asset row whose key stays the same gets the "price_change" payload that AssetListAdapter
 * binds without reloading the row's chart and images.
 */
class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = when {
        oldItem is ListItem.AssetItem && newItem is ListItem.AssetItem -> oldItem.asset.assetKey == newItem.asset.assetKey
        oldItem is ListItem.ShowAllItem && newItem is ListItem.ShowAllItem -> oldItem.assetType == newItem.assetType
        else -> false
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? =
        if (oldItem is ListItem.AssetItem && newItem is ListItem.AssetItem && oldItem.asset.period == newItem.asset.period) "price_change" else null
}
