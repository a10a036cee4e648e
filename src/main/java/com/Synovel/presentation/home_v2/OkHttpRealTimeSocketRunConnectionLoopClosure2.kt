package com.Synovel.presentation.home_v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Suspends until a value arrives on the connected signal channel.
internal class OkHttpRealTimeSocketRunConnectionLoopClosure2(
    private val connectedSignal: Channel<Unit>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until one signal is received; a closed channel makes receive throw.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        connectedSignal.receive()
    }
}
