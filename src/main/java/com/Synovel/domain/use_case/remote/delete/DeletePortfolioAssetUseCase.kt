package com.Synovel.domain.use_case.remote.delete

import repository.PortfolioRepository
import repository.RemotePortfolioRepository

class DeletePortfolioAssetUseCase(
    private val portfolioRepository: RemotePortfolioRepository,
    private val favoriteRepository: PortfolioRepository
) {
    /**
     * Local favourite removal runs first; if it throws, the remote portfolio delete is skipped.
     */
    suspend operator fun invoke(assetKey: String) {
        // Önce önbellekteki favori varlığını sil
        favoriteRepository.removeFavorite(assetKey)
        // Ardından portföyden sil
        return portfolioRepository.deleteAssetFromPortfolio(assetKey)
    }

}
