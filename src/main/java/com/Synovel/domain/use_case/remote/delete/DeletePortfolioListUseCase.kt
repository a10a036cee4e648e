/*
 * Deletes a portfolio list by id through the repository; invoke returns Unit, so no outcome is
 * passed back to callers.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class DeletePortfolioListUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(listId: Int) {
        synovelRepository.deleteListFromPortfolio(listId)
    }
}
