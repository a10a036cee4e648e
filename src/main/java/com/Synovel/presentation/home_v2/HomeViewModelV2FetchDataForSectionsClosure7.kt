/*
 * Fetches the home fuel average on each call while the fuel flag is set.
 */
package com.Synovel.presentation.home_v2

class HomeViewModelV2FetchDataForSectionsClosure7(
    private val needsFuel: Boolean,
    private val viewModel: HomeViewModelV2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!needsFuel) return
        viewModel.fetchHomeFuelAverage()
    }
}
