/*
 * Deletes a comment by id by forwarding the call to SynovelRepository and returning its ApiResult
 * unchanged, with no checks of its own.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class DeleteCommentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int): ApiResult<Unit> {
        return synovelRepository.deleteComment(id)
    }
}
