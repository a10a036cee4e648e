/*
 * Suspending no-argument function object that delegates to the view model's fetchFuelGraph.
 */
package com.Synovel.presentation.liquid

internal class FuelViewModelInitializeDataClosure1x3(
    private val viewModel: FuelViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchFuelGraph()
    }
}
