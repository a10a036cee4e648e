package com.Synovel.refactor.presentation.home

import com.Synovel.domain.model.asset_model.MarketAsset

/**
 * Socket state that carries one received MarketAsset.
 */
data class MarketAssetReceived(val asset: MarketAsset) : SocketState
