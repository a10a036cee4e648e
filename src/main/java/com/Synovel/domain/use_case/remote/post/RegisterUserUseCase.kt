/*
 * Registers an account with an email and password through the repository and returns its ApiResult
 * of EmailActionRetry unchanged.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.data.remote.dto.EmailActionRetry
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class RegisterUserUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository

) {
    /**
     * Both strings are passed as given, with no format or strength check before the call.
     */
    suspend operator fun invoke(email: String, password: String): ApiResult<EmailActionRetry> {
        return synovelRepository.registerUser(
            email,
            password
        )
    }
}
