/*
 * Logs out a device by passing its id to the repository and returning the ApiResult<UserResponse>
 * it produces.
 */
package com.Synovel.domain.use_case.remote.post.logout

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class LogoutUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The caller supplies deviceId here, while login reads User.deviceId itself, so both must use
     * the same id.
     */
    suspend operator fun invoke(deviceId: String?):
            ApiResult<UserResponse> = synovelRepository.logout(deviceId)
}
