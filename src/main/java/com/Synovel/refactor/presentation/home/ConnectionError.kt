package com.Synovel.refactor.presentation.home

/**
 * Stateless, so one shared object stands for every failed connect.
 */
data object ConnectionError : SocketState
