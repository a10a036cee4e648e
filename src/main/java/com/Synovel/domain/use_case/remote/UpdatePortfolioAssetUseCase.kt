/*
 * Toggles whether an asset is in the user's portfolio and reports the outcome for a snackbar.
 * updatePortfolio picks a branch from the current isFavorite flag. Each branch calls the remote
 * use case first, then the local one. The outcomes are folded into a PortfolioResult that carries
 * a string resource and a SnackbarType. An add succeeds only if both stores report success, while
 * a delete is judged by the remote response alone.
 */
package com.Synovel.domain.use_case.remote

import com.Synovel.R
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.isSuccess
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.use_case.local.add_portfolio_asset.AddPortfolioAssetToLocalUseCase
import com.Synovel.domain.use_case.local.delete_portfolio_asset.DeletePortfolioAssetFromLocalUseCase
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase
import com.Synovel.domain.use_case.remote.post.AddAssetToPortfolioUseCase
import javax.inject.Inject

class UpdatePortfolioAssetUseCase @Inject constructor(
    private val addPortfolioAssetToLocalUseCase: AddPortfolioAssetToLocalUseCase,
    private val addAssetToPortfolioUseCase: AddAssetToPortfolioUseCase,
    private val deletePortfolioAssetToLocalUseCase: DeletePortfolioAssetFromLocalUseCase,
    private val deletePortfolioAssetUseCase: DeletePortfolioAssetUseCase,
) {
    suspend fun updatePortfolio(
        isFavorite: Boolean,
        assetKey: String,
        portfolioAsset: PortfolioAssetEntity,
    ): PortfolioResult {
        // isFavorite describes the current state, so true removes the asset and false adds it.
        return if (isFavorite) {
            handleDeleteFromPortfolio(assetKey)
        } else {
            handleAddToPortfolio(assetKey, portfolioAsset)
        }
    }

    private suspend fun handleAddToPortfolio(
        assetKey: String,
        portfolioAsset: PortfolioAssetEntity,
    ): PortfolioResult {
        val remoteAddResult = addAssetToPortfolioUseCase.invoke(assetKey)
        // The local add runs even when the remote add has failed. A Success needs both
        // remoteAddResult.isSuccess and a true local result.
        val localAddResult = addPortfolioAssetToLocalUseCase.invoke(portfolioAsset)

        return if (remoteAddResult.isSuccess && localAddResult) {
            PortfolioResult.Success(
                messageResId = R.string.added_to_favorites,
                snackbarType = SnackbarType.POSITIVE_ACTION.apply { drawableResId = R.drawable.ic_star_filled },
            )
        } else {
            PortfolioResult.Error(
                messageResId = R.string.error_adding_to_favorites,
                snackbarType = SnackbarType.ERROR,
            )
        }
    }

    private suspend fun handleDeleteFromPortfolio(assetKey: String): PortfolioResult {
        val deleteRemoteResponse = deletePortfolioAssetUseCase.invoke(assetKey)
        // The local delete runs whatever the remote outcome, and its return value is not read.
        deletePortfolioAssetToLocalUseCase.invoke(assetKey)

        return if (deleteRemoteResponse.isSuccess) {
            PortfolioResult.Success(
                messageResId = R.string.removed_from_favorites,
                snackbarType = SnackbarType.NEGATIVE_ACTION.apply {
                    drawableResId = R.drawable.ic_star_24_dp
                },
            )
        } else {
            PortfolioResult.Error(
                messageResId = R.string.error_removing_from_favorites,
                snackbarType = SnackbarType.ERROR,
            )
        }
    }

    /**
     * Success and Error have the same fields, so callers tell them apart only by their type.
     */
    sealed class PortfolioResult {
        data class Success(val messageResId: Int, val snackbarType: SnackbarType) : PortfolioResult()
        data class Error(val messageResId: Int, val snackbarType: SnackbarType) : PortfolioResult()
    }
}
