/*
 * Injectable single-call use case. Invoking it sends a reaction string for a news id through the
 * repository and returns that ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.put

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class ReactToNewsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(newsId: Int, reaction: String): ApiResult<BaseResponse<Any>> =
        synovelRepository.reactToNews(newsId, reaction)
}
