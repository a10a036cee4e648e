/*
 * Exposes the fetch of user lists as a callable use case, using the repository bound under the
 * "UserRepository" name.
 */
package com.Synovel.domain.use_case.remote.get.fetch_available_lists

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchUserListsUseCase @Inject constructor(
    @Named("UserRepository")private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke() = synovelRepository.fetchUserLists()

}
