/*
 * Removes a login method, given as a string, by delegating to SynovelRepository.deleteLoginMethods
 * and handing back its ApiResult<Any> as is.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class DeleteLoginMethodUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(loginMethod: String): ApiResult<Any> {
        return synovelRepository.deleteLoginMethods(loginMethod)
    }
}
