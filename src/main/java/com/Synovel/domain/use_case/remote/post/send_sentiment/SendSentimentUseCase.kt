/*
 * Records a sentiment for an asset: the SentimentType is reduced to its direction value before the
 * asset key and that value reach the repository's sendSentiment.
 */
package com.Synovel.domain.use_case.remote.post.send_sentiment

import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.asset_detail.home.SentimentType

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SendSentimentUseCase  @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
){
    suspend operator fun invoke(
        assetKey : String,
        direction : SentimentType
    ) = synovelRepository.sendSentiment(assetKey, direction.direction)
}
