/*
 * Submits a password reset code to the repository for checking and returns its ApiResult.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckUpdatePasswordCodeUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(code: String): ApiResult<BaseResponse<Any>> {
        return synovelRepository.checkPasswordResetCode(code)
    }
}
