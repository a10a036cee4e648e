/*
 * Changes the password through the repository, pairing the new password with the device id read
 * from the shared User object.
 */
package com.Synovel.domain.use_case.remote.patch.update_username

import com.Synovel.common.utils.User
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdatePasswordUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * User.deviceId is read on each invocation, not when the use case is constructed.
     */
    suspend operator fun invoke(password: String) = synovelRepository.updatePassword(deviceId = User.deviceId,password)
}
