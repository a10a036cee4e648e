/*
 * Success handler for the fuel request. It stores the response, resolves the province and district
 * names from the current ids, and updates the header with those names and both lists before
 * calling updateUI.
 */
package com.Synovel.presentation.fuel

import com.Synovel.data.remote.dto.fuel.Fuel

internal class FuelViewModelFetchFuelInfoClosure1x3x1(private val viewModel: FuelViewModel) : (Fuel) -> Unit {
    override fun invoke(fuel: Fuel) {
        viewModel.fuel = fuel

        // An id of 0 falls back to the first entry of the list
        val d = when{
            viewModel.currentDistrictId != 0 -> fuel.districts.find {
                                                        it.id == viewModel.currentDistrictId }?.name
            else -> fuel.districts.firstOrNull()?.name
        }
        val p = when{
            viewModel.currentProvinceId != 0 -> fuel.provinces.find {
                                                        it.id == viewModel.currentProvinceId }?.name
            else -> fuel.provinces.firstOrNull()?.name
        }

        // An id that matches no list entry gives a null name, which becomes an empty string here.
        viewModel.fuelHeader = viewModel.fuelHeader.copy(
            p ?: "",
            d ?: "",
            fuel.provinces,
            fuel.districts
        )

        viewModel.updateUI()
    }
}
