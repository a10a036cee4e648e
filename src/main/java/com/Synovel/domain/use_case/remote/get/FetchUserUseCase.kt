/*
 * Fetches the current user from the repository, optionally together with home page data, and
 * returns the ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchUserUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    /**
     * true becomes 1 and false becomes null, so by default the flag is sent as null rather than 0.
     */
    suspend operator fun invoke(includeHomePageData: Boolean = false): ApiResult<UserResponse> {
        return synovelRepository.fetchUser(
            includeHomePageData = if (includeHomePageData) 1 else null
        )
    }
}
