package com.Synovel.common.socket

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.Closeable

/**
 * Abstraction over a WebSocket implementation.
 * Implementations stream typed [SocketEvent] instances to consumers.
 */
interface RealtimeSocket : Closeable {
    val state: StateFlow<ConnectionState>
    val events: SharedFlow<SocketEvent>

    /**
     * initialSubscriptions is the set of topics to subscribe to once the socket connects.
     */
    suspend fun connect(initialSubscriptions: Set<String>)
    /**
     * Returns whether the text was handed to the socket.
     */
    suspend fun sendText(text: String): Boolean
    suspend fun updateSubscriptions(params: Set<String>)

    suspend fun disconnect()

    /**
     * Pause data event processing.
     */
    fun pauseDataFlow()

    /**
     * Resume data event processing.
     */
    fun resumeDataFlow()
}
