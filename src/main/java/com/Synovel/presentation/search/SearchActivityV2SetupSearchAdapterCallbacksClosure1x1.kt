/*
 * Passes a string value clicked in the search adapter to the activity's onAssetClicked.
 */
package com.Synovel.presentation.search

internal class SearchActivityV2SetupSearchAdapterCallbacksClosure1x1(
    private val activity: SearchActivityV2
) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.onAssetClicked(value)
    }
}
