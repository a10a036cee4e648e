package com.Synovel.refactor.presentation.home

/**
 * Socket state with no data, a single shared instance for disconnection.
 */
data object SocketDisconnected : SocketState
