/*
 * Fetches the NotificationTopics object through the repository's fetchNotificationTopics call. It
 * takes no arguments and hands the repository's ApiResult back to the caller without mapping it.
 */
package com.Synovel.domain.use_case.remote.get

import android.content.Context

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.NotificationTopics
import com.Synovel.domain.repository.SynovelRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class FetchNotificationTopicsUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<NotificationTopics> {
        return synovelRepository.fetchNotificationTopics()
    }
}
