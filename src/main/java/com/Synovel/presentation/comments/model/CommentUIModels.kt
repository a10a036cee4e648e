/*
 * Maps domain Comment objects to CommentItemUIModel rows, taking the like and dislike flags from
 * CommentManager's stored vote for each comment id.
 */
package com.Synovel.presentation.comments.model

import com.Synovel.common.utils.extension.timeAgo
import com.Synovel.domain.model.comment.Comment
import com.Synovel.domain.model.comment.VoteType
import com.Synovel.presentation.comments.CommentManager

fun Comment.toUIModel(commentManager: CommentManager): CommentItemUIModel {
    // UP sets isLiked and DOWN sets isDisliked; any other value leaves both false. A null user
    // gives an empty username and non-premium. The timestamp falls back to insertDate.timeAgo()
    // only when formattedTimestamp is null.
    val voteType = commentManager.getVoteType(this.id)
    return CommentItemUIModel(
        commentId = this.id,
        username = this.user?.username ?: "",
        isPremium = this.user?.premium?.active == true,
        timestamp = this.formattedTimestamp ?: this.insertDate.timeAgo(),
        commentText = this.text,
        likeCount = this.voteUp,
        dislikeCount = this.voteDown,
        isLiked = voteType == VoteType.UP,
        isDisliked = voteType == VoteType.DOWN,
        replyCount = this.replyCount
    )
}

/**
 * Keeps order and does one vote lookup per comment; an empty list gives an empty list.
 */
fun List<Comment>.toUIModels(commentManager: CommentManager): List<CommentItemUIModel> {
    return this.map { it.toUIModel(commentManager) }
}
