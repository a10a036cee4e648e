/*
 * Deletes a portfolio list by its numeric ID through the UserRepository-bound repository.
 */
package com.Synovel.domain.use_case.remote.delete.delete_list

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class DeletePortfolioListUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * Returns Unit, so any result of deleteListFromPortfolio is discarded; only exceptions reach
     * the caller.
     */
    suspend operator fun invoke(listId: Int) {
        synovelRepository.deleteListFromPortfolio(listId)
    }
}
