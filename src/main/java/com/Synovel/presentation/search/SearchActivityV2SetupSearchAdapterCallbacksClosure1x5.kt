/*
 * Lets the search adapter call the activity's scrollToTopIfNeeded without holding any other
 * reference to it.
 */
package com.Synovel.presentation.search

internal class SearchActivityV2SetupSearchAdapterCallbacksClosure1x5(
    private val activity: SearchActivityV2
) : () -> Unit {
    override fun invoke() {
        activity.scrollToTopIfNeeded()
    }
}
