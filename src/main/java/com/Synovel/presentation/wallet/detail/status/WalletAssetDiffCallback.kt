/*
 * Tells a RecyclerView's DiffUtil when two wallet asset rows show the same asset and when their
 * visible data changed. Identity is the asset key, and contents are compared on currency type,
 * value visibility, prices and values. A changed item is handed back as its own payload, so the
 * adapter can rebind the row in place.
 */
package com.Synovel.presentation.wallet.detail.status

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.domain.model.wallet.WalletAsset

class WalletAssetDiffCallback : DiffUtil.ItemCallback<WalletAsset>() {

    override fun areItemsTheSame(oldItem: WalletAsset, newItem: WalletAsset): Boolean =
        oldItem.asset.assetKey == newItem.asset.assetKey

    override fun areContentsTheSame(oldItem: WalletAsset, newItem: WalletAsset): Boolean =
        oldItem.currencyType == newItem.currencyType &&
                oldItem.isValuesVisible == newItem.isValuesVisible &&
                oldItem.priceTry == newItem.priceTry &&
                oldItem.priceUsd == newItem.priceUsd &&
                oldItem.valueTry == newItem.valueTry &&
                oldItem.valueUsd == newItem.valueUsd

    /**
     * DiffUtil calls this only for pairs where areItemsTheSame is true and areContentsTheSame is
     * false. Returning a non-null payload, here the new item, asks for a partial rebind, while
     * super returns null, which means a full rebind.
     */
    override fun getChangePayload(oldItem: WalletAsset, newItem: WalletAsset): Any? =
        when {
            oldItem.currencyType != newItem.currencyType ||
                    oldItem.isValuesVisible != newItem.isValuesVisible -> newItem

            oldItem.priceTry != newItem.priceTry ||
                    oldItem.priceUsd != newItem.priceUsd ||
                    oldItem.valueTry != newItem.valueTry ||
                    oldItem.valueUsd != newItem.valueUsd -> newItem

            else -> super.getChangePayload(oldItem, newItem)
        }
}
