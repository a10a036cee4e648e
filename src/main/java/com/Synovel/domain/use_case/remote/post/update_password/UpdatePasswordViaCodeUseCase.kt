/*
 * Sets a new password from a code, passing the code and then the new password to
 * updatePasswordViaCode and returning its result unaltered.
 */
package com.Synovel.domain.use_case.remote.post.update_password

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdatePasswordViaCodeUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(code: String, newPassword: String) =
        synovelRepository.updatePasswordViaCode(code, newPassword)
}
