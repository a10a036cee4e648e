/*
 * Suspending function object that ignores its CoroutineScope argument and calls the view model's
 * publishUiState.
 */
package com.Synovel.presentation.liquid

import kotlinx.coroutines.CoroutineScope

internal class FuelViewModelFetchFuelGraphAsyncClosure1x1(
    private val viewModel: FuelViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.publishUiState()
    }
}
