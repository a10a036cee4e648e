/*
 * Failure event carrying error text, plus an optional numeric code and string resource id.
 */
package com.Synovel.common.base

data class Failure(val error: String, val code: Int? = null, val stringResId: Int? = null) : CommentEvent
