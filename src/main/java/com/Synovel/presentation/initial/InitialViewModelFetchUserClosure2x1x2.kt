/*
 * A suspending function object that passes the captured user's comment votes to the view model's
 * synovelRepository.saveVotedComments; the scope argument is not used.
 */
package com.Synovel.presentation.initial

import com.Synovel.domain.model.UserResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the user's comment votes in the repository.
 */
internal class InitialViewModelFetchUserClosure2x1x2(
    private val model: InitialViewModel,
    private val user: UserResponse,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.synovelRepository.saveVotedComments(user.commentVotes)
    }
}
