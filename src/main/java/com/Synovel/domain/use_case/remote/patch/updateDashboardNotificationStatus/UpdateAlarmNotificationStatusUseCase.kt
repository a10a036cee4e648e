/*
 * Changes the alarm notification setting through the repository injected under the name
 * "UserRepository", turning the Boolean into an integer flag.
 */
package com.Synovel.domain.use_case.remote.patch.updateDashboardNotificationStatus

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdateAlarmNotificationStatusUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * true maps to 1 and false to 0; the return type follows the repository call.
     */
    suspend operator fun invoke(status: Boolean) =
        synovelRepository.updateAlarmNotificationStatus(if (status) 1 else 0)
}
