/*
 * Fetches home news on each call while the news flag is set, and otherwise does nothing.
 */
package com.Synovel.presentation.home_v2

class HomeViewModelV2FetchDataForSectionsClosure6(
    private val needsNews: Boolean,
    private val viewModel: HomeViewModelV2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!needsNews) return
        viewModel.fetchHomeNews()
    }
}
