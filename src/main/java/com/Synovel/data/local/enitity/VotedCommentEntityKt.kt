/*
 * Converts a stored vote row into the domain VotedComment, keeping the comment id.
 */
@file:JvmName("VotedCommentEntityKt")

package com.Synovel.data.local.enitity

import com.Synovel.domain.model.comment.VoteType
import com.Synovel.domain.model.comment.VotedComment

fun VotedCommentEntity.toVotedComment() : VotedComment{
    // Matching is exact and case-sensitive, so "Up" becomes NONE.
    return VotedComment(
        commentId = this.commentId,
        voteType = when(this.vote){
            "up" -> VoteType.UP
            "down" -> VoteType.DOWN
            else -> VoteType.NONE
        }
    )
}
