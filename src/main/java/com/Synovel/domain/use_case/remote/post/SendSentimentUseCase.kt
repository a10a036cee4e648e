/*
 * Records a user's sentiment on an asset by passing the asset key and the SentimentType's
 * direction value to the repository, and returns the UserSentiment result.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserSentiment
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.asset_detail.home.SentimentType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SendSentimentUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Only direction.direction reaches the repository, not the SentimentType object itself.
     */
    suspend operator fun invoke(assetKey: String, direction: SentimentType): ApiResult<UserSentiment> {
        return synovelRepository.sendSentiment(assetKey, direction.direction)
    }
}
