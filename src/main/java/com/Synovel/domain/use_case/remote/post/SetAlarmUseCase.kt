/*
 * Sets an alarm at a given value on an asset through the repository and returns its Boolean
 * ApiResult.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class SetAlarmUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(
        assetKey: String,
        value: Double,
        repeated: Boolean,
        note: String = ""
    ): ApiResult<Boolean> {
        // The repeated Boolean is converted here, so true is sent as 1 and false as 0.
        return synovelRepository.setAlarm(
            assetKey,
            value,
            if (repeated) 1 else 0,
            note = note
        )
    }

}
