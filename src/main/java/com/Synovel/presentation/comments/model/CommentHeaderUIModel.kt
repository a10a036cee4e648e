/*
 * Holds a comment count (default zero) and a per-instance random UUID, so equal counts still
 * compare unequal unless the same id is passed.
 */
package com.Synovel.presentation.comments.model

import java.util.UUID

data class CommentHeaderUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val commentCount: Int = 0
)
