/*
 * Reports this device to the repository. It sends the id, push token and version code held in the
 * shared User object, plus the Android release string.
 */
package com.Synovel.domain.use_case.remote.put.update_alarm_use_case

import android.os.Build

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdateDeviceUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository,
) {
    /**
     * The values are read from User each time this is called, so whatever User holds at that
     * moment is what gets sent.
     */
    suspend operator fun invoke(): ApiResult<BaseResponse<Any>> =
        synovelRepository.updateDevice(User.deviceId, User.firebaseToken, Build.VERSION.RELEASE, User.versionCode)
}
