/*
 * Forwards a favorite-button click to the view model's toggleConverterAsset, passing the
 * completion callback through unchanged.
 */
package com.Synovel.presentation.search

import com.Synovel.domain.model.asset_model.AssetItem

internal class SearchActivityV2GetOnFavoriteClickCallbackClosure(
    private val viewModel: SearchViewModelV2
) : (AssetItem, (Boolean) -> Unit) -> Unit {
    override fun invoke(item: AssetItem, onComplete: (Boolean) -> Unit) {
        viewModel.toggleConverterAsset(item, onComplete)
    }
}
