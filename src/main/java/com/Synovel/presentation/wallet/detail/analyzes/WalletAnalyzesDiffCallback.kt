/*
 * Tells the wallet analyzes list how to diff its rows, which are assets, headers and show-more
 * items. areItemsTheSame matches rows by identity, areContentsTheSame compares the shown fields,
 * and getChangePayload hands back the new asset when its prices or visibility changed; pairs of
 * other types fall back to equality or the base class.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import com.Synovel.common.base.ItemDiffCallback
import com.Synovel.domain.model.wallet.WalletAsset

class WalletAnalyzesDiffCallback : ItemDiffCallback() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is WalletAsset && newItem is WalletAsset -> {
                oldItem.priceTry == newItem.priceTry &&
                        oldItem.priceUsd == newItem.priceUsd &&
                        oldItem.valueTry == newItem.valueTry &&
                        oldItem.valueUsd == newItem.valueUsd &&
                        oldItem.isValuesVisible == newItem.isValuesVisible &&
                        oldItem.currencyType == newItem.currencyType
            }
            oldItem is AnalyzesHeaderItem && newItem is AnalyzesHeaderItem -> oldItem.title == newItem.title
            oldItem is WalletAnalyzesShowMoreItem && newItem is WalletAnalyzesShowMoreItem ->
                oldItem.limit == newItem.limit
            else -> oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            // Assets are the same row when their asset keys match, even if their prices differ, so
            // a price update rebinds the row rather than replacing it.
            oldItem is WalletAsset && newItem is WalletAsset -> oldItem.asset.assetKey == newItem.asset.assetKey
            oldItem is AnalyzesHeaderItem && newItem is AnalyzesHeaderItem -> oldItem.title == newItem.title
            // Here identity is the expanded flag while contents compare limit, so false→true
            // counts as a new item, while limit 5→10 with the same flag is a content change.
            oldItem is WalletAnalyzesShowMoreItem && newItem is WalletAnalyzesShowMoreItem ->
                oldItem.expanded == newItem.expanded
            else -> oldItem == newItem
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is WalletAsset && newItem is WalletAsset) {
            val pricesChanged = oldItem.priceTry != newItem.priceTry ||
                    oldItem.priceUsd != newItem.priceUsd ||
                    oldItem.valueTry != newItem.valueTry ||
                    oldItem.valueUsd != newItem.valueUsd

            val visibilityChanged = oldItem.isValuesVisible != newItem.isValuesVisible ||
                    oldItem.currencyType != newItem.currencyType

            // Both checks return the whole new asset, so the payload does not say which group
            // changed.
            if (pricesChanged) return newItem
            if (visibilityChanged) return newItem
        }
        // Reached for non-asset pairs, or for assets where neither group changed.
        return super.getChangePayload(oldItem, newItem)
    }
}
