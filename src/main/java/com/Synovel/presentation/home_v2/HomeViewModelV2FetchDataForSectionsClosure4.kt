/*
 * Fetches home IPOs on each call while the flag is set, without checking for loaded data.
 */
package com.Synovel.presentation.home_v2

class HomeViewModelV2FetchDataForSectionsClosure4(
    private val needsIpos: Boolean,
    private val viewModel: HomeViewModelV2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!needsIpos) return
        viewModel.fetchHomeIpos()
    }
}
