/*
 * Fetches, through the repository's containsBy, the portfolio asset entities matched by an asset
 * key and returns that list unchanged.
 */
package com.Synovel.domain.use_case.local.get_asset_contains_by

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.repository.PortfolioRepository
import javax.inject.Inject

class GetAssetContainsByUseCase @Inject constructor(private val portfolioRepository: PortfolioRepository) {
    suspend operator fun invoke(assetKey: String): List<PortfolioAssetEntity> {
        return portfolioRepository.containsBy(assetKey = assetKey)
    }
}
