/*
 * Wraps the activity's scroll-to-top handler as a no-argument function, so it can be stored as a
 * callback.
 */
package com.Synovel.presentation.search.v2

internal class SearchActivityV2SetupSearchAdapterCallbacksClosure1x4(private val activity: SearchActivityV2) : () -> Unit {

    /**
     * Performs the activity's scroll-to-top behavior.
     */
    override fun invoke() {
        activity.handleScrollToTop()
    }
}
