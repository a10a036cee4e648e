/*
 * Flips an asset's favorite state: the local repository is asked whether the key is a favorite,
 * then the asset is either deleted locally and through the remote delete use case, or written
 * locally and passed by key to the add use case. The branch taken is reported as Added or Removed,
 * and any Exception becomes Error.
 */
package com.Synovel.domain.use_case

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase
import com.Synovel.domain.use_case.remote.post.AddAssetToPortfolioUseCase

class ToggleFavoriteUseCase(
    private val favoriteRepository: PortfolioRepository,
    private val favoritesStore: AddAssetToPortfolioUseCase,
    private val deletePortfolioAsset: DeletePortfolioAssetUseCase
) {

    suspend operator fun invoke(portfolioAsset: PortfolioAssetEntity): ToggleResult {
        return try {
            val isFavorite = favoriteRepository.isFavorite(portfolioAsset.assetKey)
            if (isFavorite) {
                favoriteRepository.deleteAsset(portfolioAsset.assetKey)
                // Also calls deleteAsset again before the remote portfolio delete.
                deletePortfolioAsset.invoke(portfolioAsset.assetKey)
                ToggleResult.Removed(portfolioAsset.assetKey)
            } else {
                favoriteRepository.deleteAndInsert(portfolioAsset)
                favoritesStore(portfolioAsset.assetKey)
                ToggleResult.Added(portfolioAsset.assetKey)
            }
        } catch (e: Exception) {
            // Local writes made before the throw stay in place.
            ToggleResult.Error(e)
        }
    }

    sealed class ToggleResult {
        data class Added(val assetKey: String) : ToggleResult()
        data class Removed(val assetKey: String) : ToggleResult()
        data class Error(val exception: Exception) : ToggleResult()
    }
}
