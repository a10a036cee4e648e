/*
 * Holds mutable asset chart state: change rate, archived data points, selected interval and fuel
 * type, and x labels and y entries formatted for the charting library.
 */
package com.Synovel.presentation.asset_detail

import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.presentation.fuel.adapters.models.FuelType
import com.github.mikephil.charting.data.Entry

data class AssetChart(
    var changeRate: Double = 0.0,
    var chartData: ArrayList<AssetArchive> = arrayListOf(),
    var currentInterval: GraphInterval = GraphInterval.NONE,
    var formattedXValues: List<String> = arrayListOf(),
    var formattedYValues: List<Entry> = arrayListOf(),
    var currentFuelType: FuelType = FuelType.NONE
)
