/*
 * Toggles an asset's presence in the portfolio. It first checks the locally stored assets for the
 * item's key, then takes either the remove branch or the add branch. Each branch updates the local
 * store first and calls the remote use case second. Any exception thrown by either branch is
 * caught and reported as onComplete(false). Otherwise onComplete(true) runs once both calls have
 * finished.
 */
package com.Synovel.domain.use_case.local.toggle_favorite

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.use_case.local.add_portfolio_asset.AddPortfolioAssetToLocalUseCase
import com.Synovel.domain.use_case.local.delete_portfolio_asset.DeletePortfolioAssetFromLocalUseCase
import com.Synovel.domain.use_case.local.get_portfolio_assets.GetPortfolioAssetsUseCase
import com.Synovel.domain.use_case.remote.delete.delete_asset.DeletePortfolioAssetUseCase
import com.Synovel.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetToPortfolioUseCase

import javax.inject.Inject

class ToggleFavoriteUseCase @Inject constructor(
    private val getPortfolioAssetsUseCase: GetPortfolioAssetsUseCase,
    private val addPortfolioAssetToLocalUseCase: AddPortfolioAssetToLocalUseCase,
    private val deletePortfolioAssetFromLocalUseCase: DeletePortfolioAssetFromLocalUseCase,
    private val addAssetToPortfolioUseCase: AddAssetToPortfolioUseCase,
    private val deletePortfolioAssetUseCase: DeletePortfolioAssetUseCase
) {
    suspend operator fun invoke(assetItem: AssetItem, onComplete: (Boolean) -> Unit) {
        try {
            val assetKey = assetItem.assetKey
            if (isFavorite(assetKey)) {
                removeFromFavorites(assetItem)
            } else {
                addToFavorites(assetItem)
            }
            // Reached only when both steps of the chosen branch return without throwing.
            onComplete(true)
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete(false)
        }
    }

    /**
     * If the local read fails, the asset is treated as not a favorite, so the toggle takes the add
     * path.
     */
    private suspend fun isFavorite(assetKey: String): Boolean {
        return try {
            getPortfolioAssetsUseCase().any { it.assetKey == assetKey }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The local write happens before the remote call. If the remote call throws, the local entity
     * stays in place and onComplete receives false.
     */
    private suspend fun addToFavorites(assetItem: AssetItem) {
        val entity = assetItem.toPortfolioAssetEntity()
        addPortfolioAssetToLocalUseCase(entity)
        addAssetToPortfolioUseCase(assetItem.assetKey)
    }

    /**
     * This uses the key-based local invoke, and the Int it returns is ignored. The order is local
     * first, then remote, as when adding.
     */
    private suspend fun removeFromFavorites(assetItem: AssetItem) {
        deletePortfolioAssetFromLocalUseCase(assetItem.assetKey)
        deletePortfolioAssetUseCase(assetItem.assetKey)
    }

    // AssetItem -> PortfolioAssetEntity
    private fun AssetItem.toPortfolioAssetEntity(): PortfolioAssetEntity {
        return PortfolioAssetEntity(
            assetKey = this.assetKey,
            assetType = this.assetType,
            assetName = this.assetName,
            assetFullName = this.fullName,
            baseImage = this.image.base,
            quoteImage = this.image.quote
        )
    }
}
