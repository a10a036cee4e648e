package com.Synovel.refactor.presentation.home

/**
 * Sealed root of the socket states, so a when over them can be exhaustive.
 */
sealed interface SocketState
