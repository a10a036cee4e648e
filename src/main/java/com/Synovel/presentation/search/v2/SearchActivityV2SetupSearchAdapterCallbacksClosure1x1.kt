package com.Synovel.presentation.search.v2

/**
 * Routes an asset item click from the search adapter to the activity, keyed by the asset key
 * string.
 */
internal class SearchActivityV2SetupSearchAdapterCallbacksClosure1x1(private val activity: SearchActivityV2) : (String) -> Unit {

    /**
     * Handles a click on an asset item identified by the given string.
     *
     * @param assetKey The identifier of the clicked item.
     */
    override fun invoke(assetKey: String) {
        activity.handleAssetItemClick(assetKey)
    }
}
