/*
 * Sends a comment id and its new text to the repository's updateComment call and returns the
 * wrapped BaseResponse result unchanged.
 */
package com.Synovel.domain.use_case.remote.put

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdateCommentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int, text: String): ApiResult<BaseResponse<Any>> = synovelRepository.updateComment(id, text)
}
