/*
 * Registers this device with the backend, combining the device id, push token and version code
 * held in User with the OS release string and optional purchase details. All of these go into one
 * repository call, which yields an ApiResult<Device>.
 */
package com.Synovel.domain.use_case.remote.put.register_device_use_case

import android.os.Build

import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.Device
import com.Synovel.domain.repository.SynovelRepository

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

class RegisterDeviceUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository,
) {

    /**
     * Both arguments default to null, so a plain call registers the device without purchase data;
     * subscriptionId is sent under the legalId name.
     */
    suspend operator fun invoke(purchaseToken : String? = null , subscriptionId : String? = null) : ApiResult<Device> {
        // Cihaz bilgilerini topla
        return synovelRepository.registerDevice(
            token = User.deviceId,
            pushToken =  User.firebaseToken,
            versionTitle = Build.VERSION.RELEASE,
            versionCode = User.versionCode,
            purchaseToken = purchaseToken,
            legalId = subscriptionId
        )

    }

    /**
     * Lowercases the Build manufacturer and brand with the default locale and reports true when
     * either one contains "huawei".
     */
    private fun isHuaweiDevice(): Boolean {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        return manufacturer.contains("huawei") || brand.contains("huawei")
    }

}
