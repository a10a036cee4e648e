/*
 * Tells a list diff how to match and compare rows. Asset rows are the same row when asset key and
 * source name match, and have the same content when bid, ask and spread match. Other item types
 * use plain equality for identity and the base callback for content and payload.
 */
package com.Synovel.presentation.asset_detail.related_asset

import com.Synovel.common.base.ItemDiffCallback
import com.Synovel.domain.model.asset_model.AssetItem

class AssetDiffCallback : ItemDiffCallback() {

    override fun areItemsTheSame(
        oldItem: Any, newItem: Any
    ): Boolean {
        return if (oldItem is AssetItem && newItem is AssetItem) {

            // The key alone is not enough, because the same asset key from two sources is treated
            // as two separate rows.
            oldItem.assetKey == newItem.assetKey && oldItem.sourceName == newItem.sourceName

        } else oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: Any, newItem: Any
    ): Boolean {
        return if (oldItem is AssetItem && newItem is AssetItem) {
            oldItem.bid == newItem.bid && oldItem.ask == newItem.ask && oldItem.spread == newItem.spread
        } else super.areContentsTheSame(oldItem, newItem)
    }


    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is AssetItem && newItem is AssetItem) {
            // The payload is null when all three price fields match; otherwise the new item itself
            // is the payload for a partial rebind.
            if (oldItem.bid == newItem.bid && oldItem.ask == newItem.ask && oldItem.spread == newItem.spread) {
                return null
            }
            return newItem
        } else {
            return super.getChangePayload(oldItem, newItem)
        }

    }


}
