/*
 * Logs out the given device through the repository and returns its ApiResult of UserResponse;
 * unlike login, the caller supplies the device id rather than User.deviceId.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(deviceId: String): ApiResult<UserResponse> {
        return synovelRepository.logout(deviceId = deviceId)
    }
}
