/*
 * Tells ListAdapter's diffing how search items relate: which old and new items are the same row,
 * whether a row's shown content changed, and whether the change can be sent as a light payload.
 * Each method first compares runtime classes, which keeps the later casts of newItem safe. Assets
 * are matched by assetKey and section titles by assetType, and a loading row always matches
 * another loading row.
 */
package com.Synovel.presentation.search

import androidx.recyclerview.widget.DiffUtil

import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.domain.model.asset_model.AssetItem

class SearchDiffCallback : DiffUtil.ItemCallback<Any>() {

    companion object {
        /**
         * Sent when an asset changed only its favorite flag, and the adapter passes it to the
         * asset holder's payload bind.
         */
        const val PAYLOAD_FAVORITE_STATE = "favorite_state"
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Different types can't be the same item
        if (oldItem::class != newItem::class) return false

        // Two titles with the same assetType count as one row even if their text differs, so a
        // changed heading is updated in place.
        return when (oldItem) {
            is AssetItem -> (newItem as AssetItem).assetKey == oldItem.assetKey
            is SearchSectionTitle -> (newItem as SearchSectionTitle).assetType == oldItem.assetType
            is PaginationLoadingUIModel -> true // Loading items are considered the same
            else -> oldItem == newItem // Fallback to equality
        }
    }

    /**
     * DiffUtil consults this only for pairs that areItemsTheSame matched, and a false result leads
     * it to ask getChangePayload.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem::class != newItem::class) return false

        return when (oldItem) {
            is AssetItem -> {
                val newAsset = newItem as AssetItem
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
                val newSection = newItem as SearchSectionTitle
                oldItem.title == newSection.title && oldItem.assetType == newSection.assetType
            }

            is PaginationLoadingUIModel -> true
            else -> oldItem == newItem
        }
    }

    /**
     * Returns PAYLOAD_FAVORITE_STATE when isFavorite differs but the value, rate and amount
     * strings match, as with old false and new true at identical prices. A price change alongside
     * the flag gives null, which means a full rebind.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem::class != newItem::class) return null

        return when (oldItem) {
            is AssetItem -> {
                val newAsset = newItem as AssetItem
                // Only favorite state changed
                if (oldItem.isFavorite != newAsset.isFavorite &&
                    areDisplayValuesEqual(oldItem, newAsset)
                ) {
                    // Return payload for favorite-only updates
                    PAYLOAD_FAVORITE_STATE
                } else {
                    null // Full rebind
                }
            }

            else -> null // Full rebind for other item types
        }
    }

    private fun areDisplayValuesEqual(oldItem: AssetItem, newItem: AssetItem): Boolean {
        return oldItem.latestValueStr == newItem.latestValueStr &&
                oldItem.changeRateStr == newItem.changeRateStr &&
                oldItem.changeAmountStr == newItem.changeAmountStr
    }

}
