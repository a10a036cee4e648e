/*
 * Incoming socket event types: an asset update, a list of sparkline points for one asset key, an
 * error with an optional cause, or a raw string payload.
 */
package com.Synovel.common.socket

import com.Synovel.data.remote.dto.asset.SocketSparklineDto

interface InboundEvent {
    data class Asset(val data: SocketAssetDto) : InboundEvent
    data class Sparkline(val assetKey: String, val points: List<SocketSparklineDto>) : InboundEvent
    data class Error(val message: String, val cause: Throwable? = null) : InboundEvent
    data class Raw(val payload: String) : InboundEvent
}
