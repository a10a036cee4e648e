/*
 * Fetches the list of VotedComment entries from the repository with no arguments and returns the
 * repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.comment.VotedComment
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchVotedCommentsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<List<VotedComment>> {
        return synovelRepository.fetchVotedComments()
    }
}
