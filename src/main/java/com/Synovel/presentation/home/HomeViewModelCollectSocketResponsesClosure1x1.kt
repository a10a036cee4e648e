package com.Synovel.presentation.home

import com.Synovel.refactor.presentation.home.ConnectionError
import com.Synovel.refactor.presentation.home.ListReceived
import com.Synovel.refactor.presentation.home.MarketAssetReceived
import com.Synovel.refactor.presentation.home.SocketState
import com.Synovel.refactor.presentation.home.SparklineReceived

/**
 * Bridges socket updates to the view model so a collector can take this object as its suspend
 * callback.
 */
internal class HomeViewModelCollectSocketResponsesClosure1x1(
    private val model: HomeViewModel
) : suspend (SocketState) -> Unit {

    override suspend fun invoke(state: SocketState) {
        // These socket states map to one handler each; a connection error carries no payload to
        // pass on, and the other states are not the home list's.
        when (state) {
            is MarketAssetReceived -> model.handleAssetReceived(state)
            is ListReceived -> model.handleListReceived(state)
            is SparklineReceived -> model.handleSparklineReceived(state)
            is ConnectionError -> model.handleConnectionError()
            else -> {}
        }
    }
}
