/*
 * Forwards each emitted province name to the view model, refetching the fuel average and
 * rebuilding the UI state whenever the name changes.
 */
package com.Synovel.presentation.home_v2

import kotlinx.coroutines.flow.FlowCollector

class FuelProvinceCollector(
    private val viewModel: HomeViewModelV2,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collectProvince(value)
    }

    suspend fun collectProvince(
        name: String,
    ) {
        // Repeats, empty names and the literal "İstanbul Avrupa" leave everything unchanged.
        if (
            viewModel.province != name &&
            name.isNotEmpty() &&
            name != "İstanbul Avrupa"
        ) {
            viewModel.province = name
            viewModel.fetchHomeFuelAverage()
            viewModel.buildAndEmitUiState()
        }
    }
}
