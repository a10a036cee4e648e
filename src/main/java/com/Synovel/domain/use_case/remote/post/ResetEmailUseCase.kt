/*
 * Asks the repository to start an email reset for the given address and returns its ApiResult of
 * EmailActionRetry; it has the same shape as ResetPasswordUseCase but calls a different repository
 * method.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.data.remote.dto.EmailActionRetry
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class ResetEmailUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository

) {
    suspend operator fun invoke(email: String): ApiResult<EmailActionRetry> {
        return synovelRepository.resetEmail(email)
    }
}
