package com.Synovel.refactor.presentation.home

import com.Synovel.domain.model.asset_model.Sparkline

/**
 * Socket state that pairs a sparkline point list with its asset key.
 */
data class SparklineReceived(
    val sparkline: List<Sparkline>,
    val assetKey: String
) : SocketState
