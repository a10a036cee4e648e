/*
 * Suspending no-argument function object that delegates to the view model's fetchFuelInfo.
 */
package com.Synovel.presentation.liquid

internal class FuelViewModelInitializeDataClosure1x2(
    private val viewModel: FuelViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchFuelInfo()
    }
}
