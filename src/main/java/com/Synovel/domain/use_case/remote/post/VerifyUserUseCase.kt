/*
 * Sends a single verification code to the repository's verifyUserAccount call and hands back its
 * ApiResult of UserResponse exactly as the repository returns it.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class VerifyUserUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(code: String): ApiResult<UserResponse> {
        return synovelRepository.verifyUserAccount(code)
    }
}
