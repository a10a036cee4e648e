/*
 * Sets the alarm notification status by mapping the Boolean to the integer the repository takes,
 * where true becomes 1 and false becomes 0, then returns its ApiResult.
 */
package com.Synovel.domain.use_case.remote.patch

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdateAlarmNotificationStatusUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(enabled: Boolean): ApiResult<Boolean> {
        val status = if (enabled) 1 else 0
        return synovelRepository.updateAlarmNotificationStatus(status)
    }
}
