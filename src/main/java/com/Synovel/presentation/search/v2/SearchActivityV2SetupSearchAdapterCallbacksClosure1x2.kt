package com.Synovel.presentation.search.v2

/**
 * Holds the view model rather than the activity, so deleting one recent search goes straight to
 * the view model.
 */
internal class SearchActivityV2SetupSearchAdapterCallbacksClosure1x2(private val viewModel: SearchViewModelV2) : (String) -> Unit {
    /**
     * Deletes the specified recent search entry.
     *
     * @param query The recent search entry to remove.
     */
    override fun invoke(query: String) {
        viewModel.deleteRecentSearch(query)
    }
}
