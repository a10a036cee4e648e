package com.Synovel.presentation.home_v2.list

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.domain.model.ListAsset

/**
 * DiffUtil for efficient list updates.
 * Handles both full item uniqueness checks and partial updates for real-time price changes.
 */
internal class ListAssetDiff : DiffUtil.ItemCallback<ListAsset>() {

    override fun areItemsTheSame(oldItem: ListAsset, newItem: ListAsset): Boolean =
        oldItem.assetKey == newItem.assetKey

    override fun areContentsTheSame(oldItem: ListAsset, newItem: ListAsset): Boolean =
        oldItem.latestValueStr == newItem.latestValueStr &&
        oldItem.changeAmountStr == newItem.changeAmountStr &&
        oldItem.changeRateStr == newItem.changeRateStr &&
        oldItem.changeRate == newItem.changeRate &&
        oldItem.assetName == newItem.assetName &&
        oldItem.period == newItem.period

    /**
     * Returns payload for partial updates when price data changes.
     * This allows binding only the changed fields without full view recreation.
     */
    override fun getChangePayload(oldItem: ListAsset, newItem: ListAsset): Any? {
        // Any of these four fields differing counts as a price update. assetName is left out, so a
        // change to the name alone falls through to a full rebind.
        val priceDataChanged = oldItem.latestValueStr != newItem.latestValueStr ||
            oldItem.changeRate != newItem.changeRate ||
            oldItem.changeAmountStr != newItem.changeAmountStr ||
            oldItem.changeRateStr != newItem.changeRateStr

        // DiffUtil asks for a payload only after areItemsTheSame matched, so assetKey is always
        // equal here and period alone decides.
        val structuralChanged = oldItem.assetKey != newItem.assetKey ||
            oldItem.period != newItem.period

        return when {
            priceDataChanged && !structuralChanged -> ListAssetsHorizontalAdapter.PAYLOAD_PRICE_CHANGE
            else -> null // Full rebind for structural changes
        }
    }
}
