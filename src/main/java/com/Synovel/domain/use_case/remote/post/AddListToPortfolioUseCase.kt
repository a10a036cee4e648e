/*
 * Asks the repository to add a list to the portfolio by its id.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class AddListToPortfolioUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Returns Unit, so the caller gets no result from the repository call.
     */
    suspend operator fun invoke(listId: Int) {
        synovelRepository.addListToPortfolio(listId)
    }
}
