/*
 * Gives the socket ten seconds to report authentication success, closing it with code 4001
 * otherwise unless a disconnect is already in progress.
 */
package com.Synovel.common.socket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.WebSocket

/** Closes the socket when authentication does not succeed within 10 seconds. */
internal class OkHttpRealTimeSocketCreateWebSocketListenerOnOpenClosure1x2(
    private val socket: OkHttpRealTimeSocket,
    private val webSocket: WebSocket,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val authenticated = withTimeoutOrNull(10000L) { socket.authDeferred?.await() }
        // A timeout or a missing authDeferred yields null, so the socket closes in those cases
        // too.
        if ((authenticated != true) && !socket.isDisconnecting.get()) {
            webSocket.close(4001, "Auth timeout")
        }
    }
}
