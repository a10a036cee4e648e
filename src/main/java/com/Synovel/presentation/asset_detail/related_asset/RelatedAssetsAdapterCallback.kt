/*
 * Tells DiffUtil how to compare related-asset entries. An AssetItem is identified by assetKey
 * together with sourceName, and it counts as changed only when bid, ask or spread differ. A change
 * returns the new item as payload, which routes the adapter to its animated bind. Objects that are
 * not AssetItem fall back to equality and to the base class.
 */
package com.Synovel.presentation.asset_detail.related_asset

import android.annotation.SuppressLint
import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.asset_model.AssetItem

class RelatedAssetsAdapterCallback : BaseDiffCallBack<Any>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is AssetItem && newItem is AssetItem -> {
                // Two entries with the same assetKey but different sources are different rows.
                oldItem.assetKey == newItem.assetKey && oldItem.sourceName == newItem.sourceName
            }
            else -> {
                oldItem == newItem
            }
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is AssetItem && newItem is AssetItem -> {
                // A change to the name or image alone is not reported, so such a row is not
                // rebound by the diff.
                oldItem.bid == newItem.bid && oldItem.ask == newItem.ask && oldItem.spread == newItem.spread
            }
            else -> {
                super.areContentsTheSame(oldItem, newItem)
            }
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return when {
            oldItem is AssetItem && newItem is AssetItem -> {
                when {
                    oldItem.bid == newItem.bid && oldItem.ask == newItem.ask && oldItem.spread == newItem.spread -> {
                        // This mirrors areContentsTheSame, so equal prices produce no payload.
                        null 
                    }
                    else -> {
                        // Any non-null payload is enough; the adapter only checks that payloads
                        // are not empty.
                        newItem 
                    }
                }
            }
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
