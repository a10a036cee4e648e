/*
 * Describes a row that loads more replies to a parent comment, with a fresh random uniqueId per
 * instance by default.
 */
package com.Synovel.presentation.comments.model

import java.util.UUID

data class ViewMoreRepliesUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val parentCommentId: Int,
    val remainingCount: Int,
    val nextPage: Int,
    val isLoading: Boolean = false
)
