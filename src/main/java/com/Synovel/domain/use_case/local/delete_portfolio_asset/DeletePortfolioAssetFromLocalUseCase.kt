/*
 * Forwards portfolio asset deletions to the repository: by entity, by asset key, or all at once.
 */
package com.Synovel.domain.use_case.local.delete_portfolio_asset

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.repository.PortfolioRepository

import javax.inject.Inject

class DeletePortfolioAssetFromLocalUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository
) {
    suspend operator fun invoke(portfolioAssetEntity: PortfolioAssetEntity) {
        portfolioRepository.deleteAsset(portfolioAssetEntity)
    }

    /**
     * Returns the repository's Int result for the key-based delete unchanged.
     */
    suspend operator fun invoke(assetKey: String): Int {
        return portfolioRepository.deleteAsset(assetKey)
    }

    /**
     * Both this no-argument invoke and deleteAllAssets below make the same single repository call.
     */
    suspend operator fun invoke() {
        portfolioRepository.deleteAllAssets()
    }

    suspend fun deleteAllAssets() {
        portfolioRepository.deleteAllAssets()
    }
}
