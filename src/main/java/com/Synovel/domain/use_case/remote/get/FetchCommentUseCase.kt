/*
 * Fetches one comment by id; the result type is inferred from SynovelRepository.fetchComment and
 * passed back unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchCommentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(commentId: Int) = synovelRepository.fetchComment(commentId)
}
