package com.Synovel.refactor.presentation.home

/**
 * Emitted when the socket fails to connect; SocketDisconnected follows it.
 */
data object ConnectionError : SocketState
