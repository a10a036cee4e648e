/*
 * Fetches alarms with no arguments; the result type is whatever SynovelRepository.fetchAlarms
 * returns.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchAlarmsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke() = synovelRepository.fetchAlarms()
}
