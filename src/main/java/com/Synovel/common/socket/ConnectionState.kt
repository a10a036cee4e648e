/*
 * Models the socket's connection lifecycle as a closed set of states; Reconnecting carries the
 * attempt count, and Closed an optional reason and code.
 */
package com.Synovel.common.socket

/** Aggregated connectivity snapshot. */
sealed interface ConnectionState {
    data object Idle : ConnectionState
    data object Connecting : ConnectionState
    data object Connected : ConnectionState
    data class Reconnecting(val attempt: Int) : ConnectionState
    data class Closed(val reason: String? = null, val code: Int? = null) : ConnectionState
    data class Failed(val throwable: Throwable) : ConnectionState
}
