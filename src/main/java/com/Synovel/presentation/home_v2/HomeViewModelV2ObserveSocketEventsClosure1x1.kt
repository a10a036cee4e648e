package com.Synovel.presentation.home_v2

import com.Synovel.common.socket.SocketEvent
import kotlinx.coroutines.CoroutineScope

// Real-time socket tick
internal class HomeViewModelV2ObserveSocketEventsClosure1x1(
    private val viewModel: HomeViewModelV2,
    private val event: SocketEvent
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards one realtime asset update to the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the event is not SocketEvent.Asset.
        val asset = (event as SocketEvent.Asset).data
        viewModel.handleAssetUpdate(asset)
    }
}
