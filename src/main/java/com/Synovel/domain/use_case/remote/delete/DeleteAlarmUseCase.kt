package com.Synovel.domain.use_case.remote.delete

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

/**
 * Thin wrapper so callers depend on this use case rather than on SynovelRepository directly.
 */
class DeleteAlarmUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(alarmId: Int) {
        // Returns Unit, so any result or failure is not passed back here.
        synovelRepository.deleteAlarm(alarmId)
    }
}
