/*
 * Asks the repository to reset the password for the given email and returns its ApiResult of
 * EmailActionRetry; it differs from ResetEmailUseCase only in the repository method it calls.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.data.remote.dto.EmailActionRetry
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class ResetPasswordUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository

) {
    suspend operator fun invoke(email: String): ApiResult<EmailActionRetry> {
        return synovelRepository.resetPassword(email)
    }
}
