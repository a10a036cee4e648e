/*
 * Removes one asset by key, clearing the local favorite entry first and then returning the
 * ApiResult of the portfolio repository's delete.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.repository.SynovelRepository

class DeletePortfolioAssetUseCase(
    private val portfolioRepository: SynovelRepository,
    private val favoriteRepository: PortfolioRepository
) {
    /**
     * Exceptions from either call reach the caller unwrapped.
     */
    suspend operator fun invoke(assetKey: String): ApiResult<Boolean> {
        // Önce önbellekteki favori varlığını sil
        favoriteRepository.deleteAsset(assetKey)
        // Ardından portföyden sil
        return portfolioRepository.deleteAssetFromPortfolio(assetKey)
    }

}
