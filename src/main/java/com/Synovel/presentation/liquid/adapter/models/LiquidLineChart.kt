/*
 * Turns a list of asset archives into chart-ready data. The x labels are dates formatted according
 * to the graph interval, and each y entry pairs an index with that archive's close value. The
 * formatted lists start empty and are not refreshed on their own, so callers must run
 * updateFormattedValues after building or changing the model. The line color comes from comparing
 * the first and last close values.
 */
package com.Synovel.presentation.liquid.adapter.models

import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.asset_detail.home.AssetChartsUIModel
import com.github.mikephil.charting.data.Entry
import java.util.UUID

data class LiquidLineChart(
    val uniqueId: String = UUID.randomUUID().toString(),
    var changeRate: Double = 0.0,
    val archives: List<AssetArchive> = mutableListOf(),
    val interval: GraphInterval = GraphInterval.MONTHLY,
    val isVibrateOn: Boolean = true,
    var isLoadingState: Boolean = true,
    var formattedXValues: List<String> = listOf(),
    var formattedYValues: List<Entry> = listOf(),
    var fuelType: FuelType = FuelType.GASOLINE
) {
    /**
     * Both lists are rebuilt from archives, so x label i and entry i describe the same archive.
     */
    fun updateFormattedValues() {
        updateFormattedXValues()
        updateFormattedYValues()
    }

    private fun updateFormattedXValues() {
        val nodeDates = arrayListOf<String>()
        archives.forEach {
            nodeDates.add(
                it.updateDate.convertTimestampToDate(xValuesDateFormatPattern(interval))
            )
        }
        formattedXValues = nodeDates
    }

    /**
     * For example, a YEARLY chart labels points by month name, while NONE passes an empty pattern.
     */
    private fun xValuesDateFormatPattern(currentInterval: GraphInterval): String {
        return when (currentInterval) {
            GraphInterval.LIVE, GraphInterval.DAILY -> "HH:mm"
            GraphInterval.WEEKLY, GraphInterval.MONTHLY, GraphInterval.THREE_MONTHS, GraphInterval.SIX_MONTHS -> "dd MMM"
            GraphInterval.YEARLY -> "MMM"
            GraphInterval.FIVE_YEARS, GraphInterval.TEN_YEARS, GraphInterval.ALL -> "yyyy"
            GraphInterval.NONE -> ""
        }
    }

    private fun updateFormattedYValues() {
        val nodeValues = arrayListOf<Entry>()
        // The entry's x value is its list position, not its timestamp, so points sit evenly spaced
        // whatever the gaps between their dates.
        archives.forEachIndexed { index, nodeValue ->
            nodeValues.add(Entry(index.toFloat(), nodeValue.close.toFloat()))
        }
        formattedYValues = nodeValues
    }

    // Compares the first and last close values to pick the line color
    fun getLineChartColorStatus(): AssetChartsUIModel.ChartColorStatus? {
        if (archives.isNotEmpty()) {

            val openValue = archives.firstOrNull()
            val closeValue = archives.lastOrNull()

            if (openValue != null && closeValue != null) {
                // For example, closes of 10.0 then 12.5 give GREEN, equal closes give ORANGE, and
                // empty archives give null.
                return when {
                    openValue.close == closeValue.close -> {
                        AssetChartsUIModel.ChartColorStatus.ORANGE
                    }
                    openValue.close < closeValue.close -> {
                        AssetChartsUIModel.ChartColorStatus.GREEN
                    }
                    openValue.close > closeValue.close -> {
                        AssetChartsUIModel.ChartColorStatus.RED
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        return null
    }
}
