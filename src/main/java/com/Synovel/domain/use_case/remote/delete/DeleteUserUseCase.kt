/*
 * Deletes the user matched by a device id string through the repository and returns
 * ApiResult<UserResponse?> straight from it, so callers must handle a null payload.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class DeleteUserUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(deviceId: String): ApiResult<UserResponse?> {
        return synovelRepository.deleteUser(deviceId)
    }
}
