/*
 * Events sent to socket consumers: asset updates, sparkline points keyed by asset, or errors with
 * an optional cause.
 */
package com.Synovel.common.socket

import com.Synovel.data.remote.dto.asset.SocketSparklineDto

sealed interface SocketEvent {
    data class Asset(val data: SocketAssetDto) : SocketEvent
    data class Sparkline(val assetKey: String, val points: List<SocketSparklineDto>) : SocketEvent
    data class Error(val message: String, val cause: Throwable?) : SocketEvent
}
