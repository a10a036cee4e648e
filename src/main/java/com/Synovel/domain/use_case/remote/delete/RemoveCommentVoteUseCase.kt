/*
 * Removes a vote from the given comment by delegating to the repository; the return type is
 * inferred from removeCommentVote.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class RemoveCommentVoteUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(commentId: Int) = synovelRepository.removeCommentVote(commentId)

}
