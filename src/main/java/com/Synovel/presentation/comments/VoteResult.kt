/*
 * Outcome of a vote attempt: success with the vote types before and after, an error with an
 * optional message, or own comment.
 */
package com.Synovel.presentation.comments

import com.Synovel.domain.model.comment.VoteType

sealed class VoteResult {
    data class Success(val oldVoteType: VoteType, val newVoteType: VoteType) : VoteResult()

    /**
     * Hata durumu
     */
    data class Error(
        val message: String?
    ) : VoteResult()

    /**
     * Kendi yorumu
     */
    data object OwnComment : VoteResult()
}
