/*
 * Sends a new password to SynovelRepository together with a device id. The id is read from the
 * shared User object each time invoke runs, not when the use case is constructed.
 */
package com.Synovel.domain.use_case.remote.patch

import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdatePasswordUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(password: String): ApiResult<UserResponse> {
        return synovelRepository.updatePassword(
            deviceId = User.deviceId,
            password = password
        )
    }
}
