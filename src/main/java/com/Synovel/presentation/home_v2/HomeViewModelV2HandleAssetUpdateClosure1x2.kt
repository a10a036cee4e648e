/*
 * Rebuilds the view model's UI state after a short pause and ignores the scope it is passed.
 */
package com.Synovel.presentation.home_v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeViewModelV2HandleAssetUpdateClosure1x2(
    private val viewModel: HomeViewModelV2,
) : suspend (CoroutineScope) -> Unit {

    // Waits briefly, then rebuilds the UI state.
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this 100 ms wait, the rebuild is skipped.
        delay(100L)
        viewModel.buildAndEmitUiState()
    }
}
