/*
 * Change payloads for asset detail updates: one carries a market asset's new and old values, the
 * other carries a replacement portfolio list.
 */
package com.Synovel.presentation.asset_detail

import com.Synovel.domain.model.asset_model.MarketAsset
import com.Synovel.domain.model.list_model.PortfolioList

sealed interface AssetPayload {
    data class MarketValueChanged(
        val newMarketAsset: MarketAsset,
        val oldMarketAsset: MarketAsset
    ) : AssetPayload

    data class ListChanged(
        val newList: PortfolioList
    ) : AssetPayload
}
