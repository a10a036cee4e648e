/*
 * Forwards a favorite-button click to the view model's toggleFavorite, passing the completion
 * callback through unchanged.
 */
package com.Synovel.presentation.search

import com.Synovel.domain.model.asset_model.AssetItem

internal class SearchActivityV2GetOnFavoriteClickCallbackClosure2(
    private val viewModel: SearchViewModelV2
) : (AssetItem, (Boolean) -> Unit) -> Unit {
    override fun invoke(item: AssetItem, onComplete: (Boolean) -> Unit) {
        viewModel.toggleFavorite(item, onComplete)
    }
}
