package com.Synovel.presentation.search.v2

import com.Synovel.domain.model.asset_model.AssetItem

/**
 * Function object for the favorite-click callback that routes to the favorite toggle; same shape
 * as the converter variant, so the two are interchangeable at the call site.
 */
internal class SearchActivityV2GetOnFavoriteClickCallbackClosure2(private val viewModel: SearchViewModelV2) :
    ((AssetItem, (Boolean) -> Unit) -> Unit) {

    /**
     * Toggle the favorite state of the given asset and report the result.
     *
     * @param assetItem The asset whose favorite status will be toggled.
     * @param callback Called with the result of the toggle.
     */
    override fun invoke(assetItem: AssetItem, callback: (Boolean) -> Unit) {
        viewModel.toggleFavorite(assetItem, callback)
    }
}
