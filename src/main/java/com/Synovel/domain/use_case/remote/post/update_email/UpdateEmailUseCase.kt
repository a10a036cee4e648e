/*
 * Confirms an email change by sending the given code to the repository's updateEmail and returning
 * its result unchanged.
 */
package com.Synovel.domain.use_case.remote.post.update_email

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class UpdateEmailUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(code: String) = synovelRepository.updateEmail(code)
}
