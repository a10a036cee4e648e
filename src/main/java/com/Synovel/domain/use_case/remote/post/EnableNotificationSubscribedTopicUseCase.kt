/*
 * Turns on notifications for one category through the repository and returns its Boolean
 * ApiResult; it pairs with the disable use case, which takes the same argument.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class EnableNotificationSubscribedTopicUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(category: String): ApiResult<Boolean> {
        return synovelRepository.enableNotificationSubscribedTopic(category)
    }

}
