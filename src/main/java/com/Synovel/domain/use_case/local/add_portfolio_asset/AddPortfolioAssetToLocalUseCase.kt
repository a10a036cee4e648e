/*
 * Passes one portfolio asset entity to the repository's deleteAndInsert call and returns the
 * Boolean that call gives back.
 */
package com.Synovel.domain.use_case.local.add_portfolio_asset

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.repository.PortfolioRepository

import javax.inject.Inject

class AddPortfolioAssetToLocalUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository
) {
    suspend operator fun invoke(asset: PortfolioAssetEntity): Boolean {
        return portfolioRepository.deleteAndInsert(asset)
    }
}
