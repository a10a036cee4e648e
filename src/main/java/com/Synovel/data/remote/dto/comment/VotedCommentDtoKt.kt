/*
 * Converts a comment vote DTO into the domain VotedComment by translating its vote string into a
 * VoteType.
 */
@file:JvmName("VotedCommentDtoKt")

package com.Synovel.data.remote.dto.comment

import com.Synovel.domain.model.comment.VoteType
import com.Synovel.domain.model.comment.VotedComment

fun VotedCommentDto.toVotedComment(): VotedComment {
    // Matching is exact and case-sensitive: only "up" and "down" map to a direction, while "UP",
    // "" or any other value becomes NONE.
    return VotedComment(commentId, when (vote) {
        "up" -> VoteType.UP
        "down" -> VoteType.DOWN
        else -> VoteType.NONE
    })
}
