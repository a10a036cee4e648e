/*
 * Forwards a comment id and a vote string to the repository's voteComment call; the result is
 * typed ApiResult<Any>, so callers receive no typed body.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class VoteCommentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(commentId: Int, vote: String): ApiResult<Any> =
        synovelRepository.voteComment(commentId, vote)
}
