package com.Synovel.refactor.presentation.home

import com.Synovel.domain.model.asset_model.SocketAsset

/**
 * Socket state that wraps one received SocketAsset.
 */
data class SocketAssetReceived(val socketAsset: SocketAsset) : SocketState
