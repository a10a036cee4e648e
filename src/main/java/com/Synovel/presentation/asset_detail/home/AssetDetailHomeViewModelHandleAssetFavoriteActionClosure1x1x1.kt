/*
 * Applies the outcome of toggling the screen's main asset as a favorite, run as a suspend block on
 * a CoroutineScope. Added and Removed both emit a portfolio status event, set isFavorite on the
 * view model's header model, show a snackbar naming the asset, request a UI refresh and refetch
 * the local portfolio. Error shows only an error snackbar and changes no state.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.R
import com.Synovel.common.base.ScreenUpdateEvent
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.use_case.ToggleFavoriteUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * result chooses the branch; asset only supplies the display name used in the snackbar text.
 */
internal class AssetDetailHomeViewModelHandleAssetFavoriteActionClosure1x1x1(
    private val result: ToggleFavoriteUseCase.ToggleResult,
    private val viewModel: AssetDetailHomeViewModel,
    private val asset: Asset
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is ToggleFavoriteUseCase.ToggleResult.Added -> {
                // The event carries the new favorite state, true here and false in the Removed
                // branch.
                viewModel.emitEvent(ScreenUpdateEvent.PortfolioStatusUpdate(true))
                // The header is replaced with a copy, so only isFavorite changes and every other
                // header field is kept.
                viewModel.assetHeaderModel = viewModel.assetHeaderModel.copy(isFavorite = true)
                val type = SnackbarType.POSITIVE_ACTION.apply {
                    drawableResId = R.drawable.ic_star_filled
                }
                viewModel.sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = R.string.added_to_favorites,
                        stringVarargs = asset.displayName,
                        snackbarType = type
                    )
                )
                // The refresh comes after the header and snackbar updates, and the local portfolio
                // is refetched last, once the screen state already shows the change.
                viewModel.requestUiRefresh()
                viewModel.runFetchLocalPortfolio()
            }

            is ToggleFavoriteUseCase.ToggleResult.Removed -> {
                viewModel.emitEvent(ScreenUpdateEvent.PortfolioStatusUpdate(false))
                viewModel.assetHeaderModel = viewModel.assetHeaderModel.copy(isFavorite = false)
                val type = SnackbarType.NEGATIVE_ACTION.apply {
                    drawableResId = R.drawable.ic_star_24_dp
                }
                viewModel.sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = R.string.removed_from_favorites,
                        stringVarargs = asset.displayName,
                        snackbarType = type
                    )
                )
                viewModel.requestUiRefresh()
                viewModel.runFetchLocalPortfolio()
            }

            is ToggleFavoriteUseCase.ToggleResult.Error -> {
                viewModel.sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = R.string.error_adding_to_favorites,
                        stringVarargs = asset.displayName,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }
}
