/*
 * Forwards an email address to the repository's resetEmail call and returns whatever that suspend
 * call yields, adding no checks of its own.
 */
package com.Synovel.domain.use_case.remote.post.reset_email

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class ResetEmailUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(email: String) = synovelRepository.resetEmail(email)
}
