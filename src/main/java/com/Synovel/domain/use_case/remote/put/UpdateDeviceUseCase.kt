/*
 * Refreshes the backend's record of this device with no arguments: device id, Firebase token and
 * app version come from the shared User object, the OS version from Build.VERSION.RELEASE, all
 * read at call time.
 */
package com.Synovel.domain.use_case.remote.put

import android.os.Build

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdateDeviceUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(): ApiResult<BaseResponse<Any>> {
        return synovelRepository.updateDevice(
            deviceId = User.deviceId,
            token = User.firebaseToken,
            osVersion = Build.VERSION.RELEASE,
            appVersion = User.versionCode
        )
    }
}
