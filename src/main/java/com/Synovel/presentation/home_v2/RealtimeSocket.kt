package com.Synovel.presentation.home_v2

import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Generic WebSocket wrapper for text-based realtime transports.
 *
 * Exposes observable [state] and forwards inbound messages through [events].
 */
interface RealtimeSocket : Closeable {

    val state: StateFlow<ConnectionState>

    val events: Flow<InboundEvent>

    /**
     * The initial subscription set is what the auth payload carries on open.
     */
    suspend fun connect(initialSubscriptions: Set<String>)

    suspend fun disconnect()

    /**
     * The Boolean reports whether the text was accepted for sending.
     */
    suspend fun sendText(text: String): Boolean

    suspend fun updateSubscriptions(params: Set<String>)
}
