/*
 * Fetches top assets only when that section is requested and nothing is loaded yet.
 */
package com.Synovel.presentation.home_v2

class HomeViewModelV2FetchDataForSectionsClosure3(
    private val needsTopAssets: Boolean,
    private val viewModel: HomeViewModelV2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!needsTopAssets) return
        if (
            viewModel.topAssets == null
        ) {
            viewModel.fetchTopAssets()
        }
    }
}
