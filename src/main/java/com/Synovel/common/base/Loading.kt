/*
 * Loading event; building it without arguments means loading is on.
 */
package com.Synovel.common.base

data class Loading(val isLoading: Boolean = true) : CommentEvent
