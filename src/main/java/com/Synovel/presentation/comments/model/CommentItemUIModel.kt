/*
 * Holds the display state of one comment row and can be passed as a Parcelable; each field has a
 * default, so an empty item needs no arguments and parentCommentId stays null unless given.
 */
package com.Synovel.presentation.comments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentItemUIModel(
    val commentId: Int = 0,
    val username: String = "",
    val isPremium: Boolean = false,
    val timestamp: String = "",
    val commentText: String = "",
    val likeCount: Int = 0,
    val dislikeCount: Int = 0,
    val isLiked: Boolean = false,
    val isDisliked: Boolean = false,
    val replyCount: Int = 0,
    val isLastChild: Boolean = false,
    val parentCommentId: Int? = null,
    val isInlineChild: Boolean = false
) : Parcelable
