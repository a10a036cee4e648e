/*
 * Fetches the alarm list from the named UserRepository and passes the repository's ApiResult
 * through with no mapping or error handling.
 */
package com.Synovel.domain.use_case.remote.get.get_alarms_use_case

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchAlarmsUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<List<Alarm>> {
        return synovelRepository.fetchAlarms()
    }
}
