/*
 * Sets the dashboard notification status in the same way. The flag is turned into 1 for enabled or
 * 0 for disabled before SynovelRepository is called, and its ApiResult is returned.
 */
package com.Synovel.domain.use_case.remote.patch

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdateDashboardNotificationStatusUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(enabled: Boolean): ApiResult<Boolean> {
        val status = if (enabled) 1 else 0
        return synovelRepository.updateDashboardNotificationStatus(status)
    }
}
