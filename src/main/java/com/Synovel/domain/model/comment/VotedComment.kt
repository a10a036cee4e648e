/*
 * Pairs a comment id with a vote and converts it to VotedCommentEntity for the local data layer.
 */
package com.Synovel.domain.model.comment

import com.Synovel.data.local.enitity.VotedCommentEntity

data class VotedComment(
    val commentId: Int,
    val voteType: VoteType
)

/**
 * Stored as "up" or "down"; NONE is stored as an empty vote, which reads back as NONE.
 */
fun VotedComment.toVotedCommentEntity(): VotedCommentEntity = VotedCommentEntity(
    commentId = commentId,
    vote = when (voteType) {
        /**
         * when is used as an expression, so it must cover every enum constant; a new VoteType will
         * not compile until it is mapped here.
         */
        VoteType.UP -> "up"
        VoteType.DOWN -> "down"
        VoteType.NONE -> ""
    }
)
