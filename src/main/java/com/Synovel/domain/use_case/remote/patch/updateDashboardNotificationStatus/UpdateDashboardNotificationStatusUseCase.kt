/*
 * Changes the dashboard notification setting through the repository bound as "UserRepository",
 * sending an integer flag instead of the Boolean it receives.
 */
package com.Synovel.domain.use_case.remote.patch.updateDashboardNotificationStatus

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdateDashboardNotificationStatusUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The Boolean becomes 1 for true and 0 for false; the result is whatever the repository
     * returns.
     */
    suspend operator fun invoke(status: Boolean) =
        synovelRepository.updateDashboardNotificationStatus(if (status) 1 else 0)
}
