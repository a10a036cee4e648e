/*
 * Passes a new username to SynovelRepository.updateUsername and returns its ApiResult, whose
 * payload is typed only as Any.
 */
package com.Synovel.domain.use_case.remote.patch

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdateUsernameUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(username: String): ApiResult<Any> {
        return synovelRepository.updateUsername(username)
    }
}
