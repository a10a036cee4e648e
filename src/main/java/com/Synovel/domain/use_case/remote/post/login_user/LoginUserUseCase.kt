/*
 * Logs a user in by forwarding the supplied credentials to the repository. The device id is read
 * from the shared User object, and the repository's ApiResult<UserResponse> is returned.
 */
package com.Synovel.domain.use_case.remote.post.login_user

import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class LoginUserUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * Every credential defaults to null, so callers pass only the ones they have. User.deviceId is
     * read when invoke runs and is placed first in the repository call.
     */
    suspend operator fun invoke(
        emailOrUsername: String? = null,
        password: String? = null,
        idToken: String? = null,
        authCode: String? = null,
        platform: String? = null,
    ): ApiResult<UserResponse> =
        synovelRepository.loginUser(
            User.deviceId, emailOrUsername, password, idToken, authCode, platform
        )
}
