/*
 * Fetches notification topics through the repository instance qualified by the "UserRepository"
 * name and returns its ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get.fetch_notification_topics

import android.content.Context
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.NotificationTopics
import com.Synovel.domain.repository.SynovelRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named

class FetchNotificationTopicsUseCase @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @Named("UserRepository")
    private val synovelRepository: SynovelRepository,
) {
    /**
     * Each call goes straight to the repository, and nothing is stored between calls.
     */
    suspend operator fun invoke(): ApiResult<NotificationTopics> = synovelRepository.fetchNotificationTopics()
}
