/*
 * Deletes one sentiment entry by its integer id through the repository bound as "UserRepository",
 * returning the repository's result as is.
 */
package com.Synovel.domain.use_case.remote.patch.update_username

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class DeleteSentimentUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int) = synovelRepository.deleteSentiment(id)
}
