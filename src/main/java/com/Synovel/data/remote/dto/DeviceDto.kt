/*
 * Gson fills the two nullable fields from JSON, and toDevice turns them into a Device with no
 * nulls.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.Device
import com.google.gson.annotations.SerializedName

data class DeviceDto(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("user_id") var userId: Int? = null
) {
    fun toDevice() = Device(accessToken.orEmpty(), userId.orZero())
}
