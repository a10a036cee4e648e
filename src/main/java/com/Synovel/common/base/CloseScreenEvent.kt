package com.Synovel.common.base

/**
 * Asks the screen to close itself.
 */
data object CloseScreenEvent : CommentInput
