/*
 * Checks a subscription by forwarding the subscription id and token to the repository's
 * verifySubscription and returning that result directly.
 */
package com.Synovel.domain.use_case.remote.post.verify_subscription

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class VerifySubscriptionUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(subscriptionId: String, token: String) = synovelRepository.verifySubscription(subscriptionId, token)
}
