/*
 * Reads portfolio assets from the repository, either as a one-off suspending fetch or as an
 * observable Flow of lists.
 */
package com.Synovel.domain.use_case.local.get_portfolio_assets

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.repository.PortfolioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPortfolioAssetsUseCase @Inject constructor(private val portfolioRepository: PortfolioRepository) {

    /**
     * The return type is not declared; it is inferred from getAssets.
     */
    suspend operator fun invoke() = portfolioRepository.getAssets()

    fun observeAssets(): Flow<List<PortfolioAssetEntity>> {
        return portfolioRepository.getAssetsFlow()
    }
}
