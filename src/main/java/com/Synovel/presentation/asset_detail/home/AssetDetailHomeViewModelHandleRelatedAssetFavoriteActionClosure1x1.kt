/*
 * Applies the outcome of toggling a related asset as a favorite, run as a suspend block on a
 * CoroutineScope. Added and Removed pass the new state to applyRelatedFavoriteChange, request a UI
 * refresh and show a snackbar with the related asset's display name, while Error shows only an
 * error snackbar. Unlike the main asset handler, it emits no portfolio status event and does not
 * refetch the local portfolio.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.use_case.ToggleFavoriteUseCase
import kotlinx.coroutines.CoroutineScope

internal class AssetDetailHomeViewModelHandleRelatedAssetFavoriteActionClosure1x1(
    private val result: ToggleFavoriteUseCase.ToggleResult,
    private val viewModel: AssetDetailHomeViewModel,
    private val relatedAsset: Asset.RelatedAsset
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (result) {
            is ToggleFavoriteUseCase.ToggleResult.Added -> {
                // applyRelatedFavoriteChange gets the new flag before the refresh is requested, so
                // the refresh sees the changed state.
                viewModel.applyRelatedFavoriteChange(relatedAsset, isFavorite = true)
                viewModel.requestUiRefresh()
                val type = SnackbarType.POSITIVE_ACTION.apply { drawableResId = R.drawable.ic_star_filled }
                viewModel.sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = R.string.added_to_favorites,
                        stringVarargs = relatedAsset.displayName,
                        snackbarType = type
                    )
                )
            }

            is ToggleFavoriteUseCase.ToggleResult.Removed -> {
                viewModel.applyRelatedFavoriteChange(relatedAsset, isFavorite = false)
                viewModel.requestUiRefresh()
                val type = SnackbarType.NEGATIVE_ACTION.apply { drawableResId = R.drawable.ic_star_24_dp }
                viewModel.sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = R.string.removed_from_favorites,
                        stringVarargs = relatedAsset.displayName,
                        snackbarType = type
                    )
                )
            }

            is ToggleFavoriteUseCase.ToggleResult.Error -> {
                // Only a snackbar is shown on Error, so the related asset's favorite state stays
                // as it was.
                viewModel.sendOneTimeEvent(
                    SnackbarEvent(
                        stringResId = R.string.error_adding_to_favorites,
                        stringVarargs = relatedAsset.displayName,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }
}
