/*
 * Fetches one page of notifications. It passes page and limit by name to the repository and
 * returns the ApiResult as it comes.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.Notifications
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchNotificationsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    /**
     * Neither argument has a default, so callers must choose both page and limit.
     */
    suspend operator fun invoke(
        page: Int,
        limit: Int
    ): ApiResult<Notifications> {
        return synovelRepository.fetchNotifications(page = page, limit = limit)
    }
}
