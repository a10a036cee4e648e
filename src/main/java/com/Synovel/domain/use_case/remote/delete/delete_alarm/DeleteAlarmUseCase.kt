/*
 * Deletes an alarm by its numeric ID through the repository bound under the name UserRepository.
 */
package com.Synovel.domain.use_case.remote.delete.delete_alarm

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class DeleteAlarmUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The block body returns Unit, so any result of deleteAlarm is discarded, while exceptions
     * still reach the caller.
     */
    suspend operator fun invoke(alarmId: Int) {
        synovelRepository.deleteAlarm(alarmId)
    }
}
