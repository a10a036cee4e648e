/*
 * Registers this device with the backend by combining values from the shared User object and the
 * OS release string with an optional purchase token and subscription id, then returns the
 * repository's ApiResult of Device.
 */
package com.Synovel.domain.use_case.remote.put

import android.os.Build

import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.Device
import com.Synovel.domain.repository.SynovelRepository

import java.util.Locale

import javax.inject.Inject

class RegisterDeviceUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Both arguments default to null, so a plain invoke() registers without purchase data; the
     * User fields are read at each call, so the values sent are whatever User holds at that
     * moment.
     */
    suspend operator fun invoke(
        purchaseToken: String? = null, 
        subscriptionId: String? = null
    ): ApiResult<Device> =
        synovelRepository.registerDevice(
            deviceId = User.deviceId,
            token = User.firebaseToken,
            osVersion = Build.VERSION.RELEASE,
            appVersion = User.versionCode,
            purchaseToken = purchaseToken,
            subscriptionId = subscriptionId
        )

    private fun isHuaweiDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        return manufacturer.lowercase(Locale.getDefault()).contains("huawei") ||
            brand.lowercase(Locale.getDefault()).contains("huawei")
    }
}
