/*
 * Suspending no-argument function object that delegates to the view model's fetchChartVibration.
 */
package com.Synovel.presentation.liquid

internal class FuelViewModelInitializeDataClosure1x1(
    private val viewModel: FuelViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchChartVibration()
    }
}
