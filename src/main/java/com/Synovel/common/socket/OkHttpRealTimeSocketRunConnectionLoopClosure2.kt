package com.Synovel.common.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** Suspends until the connection signals that it is established. */
internal class OkHttpRealTimeSocketRunConnectionLoopClosure2(
    private val connectedSignal: Channel<*>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns only once the signal yields, so the caller waits for the connection before
     * continuing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        connectedSignal.receive()
    }
}
