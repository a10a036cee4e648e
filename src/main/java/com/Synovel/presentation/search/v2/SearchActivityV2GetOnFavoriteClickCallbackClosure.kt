package com.Synovel.presentation.search.v2

import com.Synovel.domain.model.asset_model.AssetItem

/**
 * Named function object standing in for the adapter's favorite-click callback, routing it to the
 * converter toggle rather than the favorite toggle.
 */
internal class SearchActivityV2GetOnFavoriteClickCallbackClosure(private val viewModel: SearchViewModelV2) :
    ((AssetItem, (Boolean) -> Unit) -> Unit) {

    /**
     * Toggle the converter selection state for the given asset and report the result.
     *
     * @param assetItem The asset to toggle for conversion.
     * @param callback Called with the result of the toggle.
     */
    override fun invoke(assetItem: AssetItem, callback: (Boolean) -> Unit) {
        viewModel.toggleConverterAsset(assetItem, callback)
    }
}
