/*
 * Passes a subscription id and its token straight to the repository's verifySubscription call and
 * returns the resulting ApiResult of Subscription without inspecting or altering it.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.Subscription
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class VerifySubscriptionUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(subscriptionId: String, token: String): ApiResult<Subscription> {
        return synovelRepository.verifySubscription(subscriptionId, token)
    }
}
