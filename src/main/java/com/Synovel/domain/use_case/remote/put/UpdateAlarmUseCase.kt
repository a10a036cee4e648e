/*
 * Updates an alarm on the backend through two invoke overloads that both end in the repository's
 * updateAlarm call, converting the Boolean status and repeated flags to 1 or 0 integers on the
 * way.
 */
package com.Synovel.domain.use_case.remote.put

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdateAlarmUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Takes every field from an existing Alarm; for example, status true and repeated false are
     * sent as status 1 and repeated 0.
     */
    suspend operator fun invoke(alarm: Alarm): ApiResult<Boolean> =
        synovelRepository.updateAlarm(
            alarmId = alarm.id,
            assetKey = alarm.assetKey,
            assetValue = alarm.assetValue,
            status = if (alarm.status) 1 else 0,
            repeated = if (alarm.repeated) 1 else 0,
            note = alarm.note
        )

    /**
     * Builds the same update from loose values; omitted arguments default to active, non-repeating
     * and an empty note.
     */
    suspend operator fun invoke(
        alarmId: Int,
        assetKey: String,
        value: Double,
        status: Boolean = true,
        repeated: Boolean = false,
        note: String = ""
    ): ApiResult<Boolean> =
        synovelRepository.updateAlarm(
            alarmId = alarmId,
            assetKey = assetKey,
            assetValue = value,
            status = if (status) 1 else 0,
            repeated = if (repeated) 1 else 0,
            note = note
        )
}
