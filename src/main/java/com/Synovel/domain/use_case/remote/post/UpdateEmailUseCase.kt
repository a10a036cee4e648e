/*
 * Submits a code to the repository's email update call and returns its ApiResult of Any untouched.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class UpdateEmailUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(code: String): ApiResult<Any> {
        return synovelRepository.updateEmail(code)
    }
}
