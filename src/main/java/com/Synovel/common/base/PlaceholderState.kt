package com.Synovel.common.base

/**
 * Placeholder rows shown while the real items load.
 */
data class PlaceholderState(val items: List<Any>) : CommentEvent
