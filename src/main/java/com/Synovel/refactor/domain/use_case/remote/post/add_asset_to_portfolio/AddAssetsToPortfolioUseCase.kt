/*
 * Passes the items string to the repository to add assets to a portfolio, and returns the
 * repository's Boolean result unchanged.
 */
package com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class AddAssetsToPortfolioUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(
        items: String
    ): Boolean {
        return synovelRepository.addAssetsToPortfolio(items)
    }
}
