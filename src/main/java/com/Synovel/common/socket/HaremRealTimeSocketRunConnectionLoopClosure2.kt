package com.Synovel.common.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Suspends until the connection reports that it is established.
internal class HaremRealTimeSocketRunConnectionLoopClosure2(
    private val connectedSignal: Channel<Unit>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits until one connected signal arrives; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        connectedSignal.receive()
    }
}
