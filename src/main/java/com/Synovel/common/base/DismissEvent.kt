package com.Synovel.common.base

/**
 * Asks a sheet or dialog to dismiss itself.
 */
data object DismissEvent : CommentInput
