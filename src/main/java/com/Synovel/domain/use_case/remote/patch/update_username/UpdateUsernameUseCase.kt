/*
 * Sends a new username to the repository bound as "UserRepository" and returns its result
 * unchanged; the string is not checked here.
 */
package com.Synovel.domain.use_case.remote.patch.update_username

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdateUsernameUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(username: String) = synovelRepository.updateUsername(username)
}
