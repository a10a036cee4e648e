/*
 * Sends a password-reset code to the repository for checking and returns the repository's
 * ApiResult<BaseResponse> to the caller unchanged.
 */
package com.Synovel.domain.use_case.remote.post.check_password_reset_code

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CheckUpdatePasswordCodeUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(code: String?): ApiResult<BaseResponse> =
        synovelRepository.checkPasswordResetCode(code)
}
