/*
 * Deletes a user sentiment by id through SynovelRepository and returns its result unchanged. The
 * payload type is a nullable UserSentiment, so callers must handle null.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserSentiment
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class DeleteSentimentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(sentimentId: Int): ApiResult<UserSentiment?> {
        return synovelRepository.deleteSentiment(sentimentId)
    }
}
