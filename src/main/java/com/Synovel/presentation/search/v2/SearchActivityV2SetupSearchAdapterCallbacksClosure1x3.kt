package com.Synovel.presentation.search.v2

/**
 * Clear-all callback for the recent-searches section title, delegating directly to the view model.
 */
internal class SearchActivityV2SetupSearchAdapterCallbacksClosure1x3(private val viewModel: SearchViewModelV2) : () -> Unit {

    /**
     * Clears all recent search entries by delegating to the view model.
     */
    override fun invoke() {
        viewModel.clearAllRecentSearches()
    }
}
