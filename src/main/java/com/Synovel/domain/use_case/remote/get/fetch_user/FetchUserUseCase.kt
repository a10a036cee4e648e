/*
 * Fetches the current user through the repository bound under the name UserRepository, and can
 * also ask for home page data.
 */
package com.Synovel.domain.use_case.remote.get.fetch_user

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchUserUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(includeHomePageData: Boolean = false): ApiResult<UserResponse> {
        // True maps to 1 and false maps to null, so a default call sends no extra-data value at
        // all.
        return synovelRepository.fetchUser(includeExtraData = if (includeHomePageData) 1 else null)
    }
}
