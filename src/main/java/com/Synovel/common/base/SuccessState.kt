package com.Synovel.common.base

/**
 * The items a screen shows after a successful load, sent as an event.
 */
data class SuccessState(val data: List<Any>) : CommentEvent
