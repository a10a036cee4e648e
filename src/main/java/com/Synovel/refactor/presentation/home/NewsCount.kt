package com.Synovel.refactor.presentation.home

/**
 * Socket state that carries an updated news count as an Int.
 */
data class NewsCount(
    val newsCount : Int
) : SocketState
