/*
 * Reports a comment by id and report type through the repository and returns its ApiResult.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class ReportCommentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * info defaults to null, so callers may omit it when they have no extra text to send.
     */
    suspend operator fun invoke(commentId: Int, type: String, info: String? = null): ApiResult<BaseResponse<Any>> {
        return synovelRepository.reportComment(commentId, type, info)
    }
}
