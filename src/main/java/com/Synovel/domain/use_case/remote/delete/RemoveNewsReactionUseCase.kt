/*
 * Injectable use case that removes a news item's reaction by delegating straight to the
 * repository.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class RemoveNewsReactionUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(newsId: Int) = synovelRepository.removeNewsReaction(newsId)
}
