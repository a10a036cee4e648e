/*
 * Fetches a user token for this device. The device id is read from User each time the use case is
 * called.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance. The repository is reached through a Provider, and get() is
 * called on each invocation rather than at construction.
 */
@Singleton
class FetchUserTokenUseCase @Inject constructor(
    private val synovelRepository: Provider<SynovelRepository>
) {

    suspend operator fun invoke(): ApiResult<UserResponse> {
        return synovelRepository.get().fetchUserToken(User.deviceId)
    }
}
