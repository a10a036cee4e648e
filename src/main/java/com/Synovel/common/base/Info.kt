/*
 * Info event holding a message and an optional string resource id, null by default.
 */
package com.Synovel.common.base

data class Info(val infoMessage: String = "", val stringResId: Int? = null) : CommentEvent
