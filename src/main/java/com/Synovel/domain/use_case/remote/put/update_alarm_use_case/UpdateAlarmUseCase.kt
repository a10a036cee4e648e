/*
 * Sends an alarm update to the repository, turning the boolean status and repeated flags into 1 or
 * 0 on the way.
 */
package com.Synovel.domain.use_case.remote.put.update_alarm_use_case

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdateAlarmUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(alarm: Alarm): ApiResult<Boolean> =
        synovelRepository.updateAlarm(alarm.id, alarm.assetKey, alarm.assetValue, if (alarm.status) 1 else 0, if (alarm.repeated) 1 else 0, alarm.note)

    /**
     * Same call built from separate values. The defaults send status 1, repeated 0 and an empty
     * note, so a caller who passes only the id, key and value gets exactly those.
     */
    suspend operator fun invoke(alarmId: Int, assetKey: String, value: Double, status: Boolean = true, repeated: Boolean = false, note: String = ""): ApiResult<Boolean> =
        synovelRepository.updateAlarm(alarmId, assetKey, value, if (status) 1 else 0, if (repeated) 1 else 0, note)
}
