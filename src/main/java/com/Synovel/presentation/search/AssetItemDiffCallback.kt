/*
 * Compares rows of a mixed search list for RecyclerView diffing. Asset rows match by assetKey,
 * section headers by assetType, and loading rows always match. Contents checks then compare the
 * displayed fields. getChangePayload returns "favorite_state" when only the favorite flag differs
 * and the three price strings are equal, so the adapter can rebind part of the row.
 */
package com.Synovel.presentation.search

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.common.utils.LoadingItem
import com.Synovel.domain.model.asset_model.AssetItem

class AssetItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Items of different runtime classes are never the same, and this check is what lets the
        // casts below succeed.
        if (oldItem::class.java != newItem::class.java) return false
        // Any LoadingItem matches any other LoadingItem, and types not listed fall back to equals.
        return when (oldItem) {
            is AssetItem -> {
                val newAsset = newItem as AssetItem
                newAsset.assetKey == oldItem.assetKey
            }

            is SearchSectionTitle -> {
                val newHeader = newItem as SearchSectionTitle
                newHeader.assetType == oldItem.assetType
            }

            is LoadingItem -> true
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem::class.java != newItem::class.java) return false
        return when (oldItem) {
            is AssetItem -> {
                val newAsset = newItem as AssetItem
                // Every shown field is compared, so a change in any one of them, even isFavorite
                // alone, marks the row as changed.
                oldItem.assetKey == newAsset.assetKey &&
                    oldItem.assetName == newAsset.assetName &&
                    oldItem.fullName == newAsset.fullName &&
                    oldItem.latestValueStr == newAsset.latestValueStr &&
                    oldItem.changeRateStr == newAsset.changeRateStr &&
                    oldItem.changeAmountStr == newAsset.changeAmountStr &&
                    oldItem.image == newAsset.image &&
                    oldItem.isFavorite == newAsset.isFavorite
            }

            is SearchSectionTitle -> {
                val newHeader = newItem as SearchSectionTitle
                oldItem.title == newHeader.title && oldItem.assetType == newHeader.assetType
            }

            is LoadingItem -> true
            else -> oldItem == newItem
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem::class.java != newItem::class.java) return null
        // A null payload means a full rebind; for example, a row whose isFavorite flips while
        // latestValueStr also changes gets null.
        if (oldItem is AssetItem) {
            val newAsset = newItem as AssetItem
            // Only the favorite flag changed, so a partial rebind is enough.
            if (oldItem.isFavorite != newAsset.isFavorite && hasSamePriceData(oldItem, newAsset)) {
                return "favorite_state"
            }
        }
        return null
    }

    /**
     * Only the three price strings are compared here; name, fullName and image are not checked.
     */
    fun hasSamePriceData(oldItem: AssetItem, newItem: AssetItem): Boolean {
        return oldItem.latestValueStr == newItem.latestValueStr &&
            oldItem.changeRateStr == newItem.changeRateStr &&
            oldItem.changeAmountStr == newItem.changeAmountStr
    }

    companion object
}
