/*
 * Forwards a reset code and a new password to the repository's updatePasswordViaCode call and
 * returns its ApiResult of UserResponse unchanged, adding no checks or transformation of its own.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdatePasswordViaCodeUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(code: String, newPassword: String): ApiResult<UserResponse> {
        return synovelRepository.updatePasswordViaCode(code, newPassword)
    }
}
