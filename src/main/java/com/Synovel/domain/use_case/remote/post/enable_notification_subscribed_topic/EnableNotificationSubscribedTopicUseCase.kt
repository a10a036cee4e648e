/*
 * Turns on notifications for one category by passing it to the repository. The result is returned
 * as an ApiResult<Boolean>, unchanged.
 */
package com.Synovel.domain.use_case.remote.post.enable_notification_subscribed_topic

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class EnableNotificationSubscribedTopicUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * A null category is forwarded as is; the repository decides what it means.
     */
    suspend operator fun invoke(category: String?): ApiResult<Boolean> {
        return synovelRepository.enableNotificationSubscribedTopic(category)
    }
}
