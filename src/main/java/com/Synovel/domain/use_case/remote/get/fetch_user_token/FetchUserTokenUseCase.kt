/*
 * Requests a user token from the named UserRepository, passing the device id currently held in
 * User, and returns the repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get.fetch_user_token

import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * This singleton holds only a Provider, so the repository is resolved through get() on each call
 * rather than once at construction.
 */
@Singleton
class FetchUserTokenUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: Provider<SynovelRepository>
) {

    suspend operator fun invoke(): ApiResult<UserResponse> {
        return synovelRepository.get().fetchUserToken(deviceId = User.deviceId)
    }
}
