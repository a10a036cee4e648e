/*
 * Runs socket.disconnect() as a suspendable block and ignores the scope it is given.
 */
package com.Synovel.common.socket

import kotlinx.coroutines.CoroutineScope

internal class OkHttpRealTimeSocketObserveAppLifecycleOnStopClosure1x2(
    private val socket: OkHttpRealTimeSocket,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        socket.disconnect()
    }
}
