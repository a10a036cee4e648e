package com.Synovel.common.base

/**
 * Tells the start screen that its work is done and it can route on.
 */
data object CloseEvent : CommentInput
