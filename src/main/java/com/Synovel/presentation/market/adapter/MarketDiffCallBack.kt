/*
 * Tells a list diff whether two entries are the same item and which partial-update payload to send
 * when they changed. MarketAsset, PortfolioList and Sliders are matched by their own key fields,
 * and other types fall back to equality. A changed asset yields a MarketValueChanged payload
 * holding both versions, which lets the row animate from the old value to the new one. A portfolio
 * list whose lists differ yields ListChanged. Every other case is left to the base class.
 */
package com.Synovel.presentation.market.adapter

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.Sliders
import com.Synovel.domain.model.asset_model.MarketAsset
import com.Synovel.domain.model.list_model.PortfolioList
import com.Synovel.presentation.asset_detail.AssetPayload

open class MarketDiffCallBack<T : Any> : BaseDiffCallBack<T>() {
    override fun areItemsTheSame(
        oldItem: T,
        newItem: T
    ): Boolean {
        // Identity compares keys only, so an asset whose price changed but whose assetKey is equal
        // counts as the same item and is updated rather than replaced.
        return when {
            oldItem is MarketAsset && newItem is MarketAsset -> oldItem.assetKey == newItem.assetKey
            oldItem is PortfolioList && newItem is PortfolioList -> oldItem.id == newItem.id
            oldItem is Sliders && newItem is Sliders -> oldItem.uniqueId == newItem.uniqueId

            else -> oldItem == newItem
        }
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        val oldAsset = oldItem as? MarketAsset
        val newAsset = newItem as? MarketAsset

        // Only these fields trigger the value payload. A MarketAsset differing in any other field
        // falls through to the base class result.
        if (oldAsset != null && newAsset != null && (
                    oldAsset.bid != newAsset.bid
                            || oldAsset.ask != newAsset.ask
                            || oldAsset.latestValue != newAsset.latestValue
                            || oldAsset.isLogoActive != newAsset.isLogoActive
                            || oldAsset.assetValueType != newAsset.assetValueType
                            || oldAsset.currencyValueType != newAsset.currencyValueType
                            || oldAsset.assetPriceChange != newAsset.assetPriceChange
                            || oldAsset.sparkline != newAsset.sparkline
                            || oldAsset.isSparklineEnabled != newAsset.isSparklineEnabled
                    )
        ) {
            // The new asset is passed first, then the old one.
            return AssetPayload.MarketValueChanged(newAsset, oldAsset)

        }

        val oldListAsset = oldItem as? PortfolioList
        val newListAsset = newItem as? PortfolioList

        // Only the lists field is compared. Other PortfolioList changes fall through to the base
        // class.
        if (oldListAsset != null && newListAsset != null && oldListAsset.lists != newListAsset.lists) {
            return AssetPayload.ListChanged(newListAsset)
        }

        return super.getChangePayload(oldItem, newItem)
    }
}
