/*
 * Each inbound socket event is one of three cases: a keyed asset map, an error with an optional
 * cause, or a raw payload.
 */
package com.Synovel.common.socket

sealed interface HaremAltinInboundEvent {
    data class AssetsUpdated(
        val assets: Map<String, HaremAltinSocketAssetDto>
    ) : HaremAltinInboundEvent

    data class Error(
        val message: String,
        val cause: Throwable? = null
    ) : HaremAltinInboundEvent

    data class Raw(
        val payload: String
    ) : HaremAltinInboundEvent
}
