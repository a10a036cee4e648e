/*
 * Posts a comment through the repository and returns its ApiResult as is.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class AddCommentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * replyTo defaults to null when omitted, and objectType and objectId may also be null; all are
     * passed on without checks.
     */
    suspend operator fun invoke(text: String, objectType: String?, objectId: Int?, replyTo: Int? = null): ApiResult<BaseResponse<Any>> {
        return synovelRepository.addComment(text, objectType, objectId, replyTo)
    }
}
