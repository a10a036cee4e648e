/*
 * Logs a user in through the repository, adding the device id read from User.deviceId at call
 * time, and returns the ApiResult of UserResponse.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class LoginUserUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Every credential defaults to null, so callers fill only what their sign-in path needs, such
     * as emailOrUsername and password, or idToken, authCode and platform; no combination is
     * checked here.
     */
    suspend operator fun invoke(
        emailOrUsername: String? = null,
        password: String? = null,
        idToken: String? = null,
        authCode: String? = null,
        platform: String? = null
    ): ApiResult<UserResponse> {
        return synovelRepository.loginUser(
            deviceId = User.deviceId,
            emailOrUsername = emailOrUsername,
            password = password,
            idToken = idToken,
            authCode = authCode,
            platform = platform
        )
    }
}
