/*
 * Outcome of a vote toggle: the old and new vote on success, a refusal for own comments, or a
 * possibly null error.
 */
package com.Synovel.presentation.comments

import com.Synovel.domain.model.comment.VoteType

sealed class CommentVoteResult {
    data class Success(val oldVoteType: VoteType, val newVoteType: VoteType) : CommentVoteResult()
    data object OwnComment : CommentVoteResult()
    data class Error(val message: String?) : CommentVoteResult()
}
