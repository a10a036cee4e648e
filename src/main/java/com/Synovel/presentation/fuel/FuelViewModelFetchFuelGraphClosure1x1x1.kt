/*
 * Success handler for the chart request. It appends the returned archive, rebuilds assetChart from
 * the view model's helpers and then tries to publish the screen.
 */
package com.Synovel.presentation.fuel

import com.Synovel.domain.model.asset_model.AssetArchiveResponse

internal class FuelViewModelFetchFuelGraphClosure1x1x1(private val viewModel: FuelViewModel) : (AssetArchiveResponse) -> Unit {
    override fun invoke(response: AssetArchiveResponse) {
        viewModel.assetArchives.addAll(response.archive)
        val chart = viewModel.assetChart
        // copy receives positional arguments, so their order must match AssetChart's constructor:
        // change sign, archives, interval, x labels, y entries, fuel type.
        viewModel.assetChart = chart.copy(
            viewModel.calculateChangeRate(),
            viewModel.assetArchives,
            viewModel.currentChartInterval,
            viewModel.getFormattedXValues(),
            viewModel.getFormattedYValues(),
            viewModel.currentFuelType
        )
        viewModel.updateUI()
    }
}
