/*
 * Deletes a user account identified by a device ID by handing it to the repository bound under the
 * name UserRepository.
 */
package com.Synovel.domain.use_case.remote.delete.delete_account

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class DeleteUserUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The expression body returns deleteUser's result unchanged.
     */
    suspend operator fun invoke(deviceId: String) = synovelRepository.deleteUser(deviceId)
}
