/*
 * Holds the state of one asset's chart screen and derives chart data from its archive list. The X
 * labels come from each archive's updateDate, formatted with a pattern chosen by interval. The Y
 * entries pair each archive's position with its close price. The line colour comes from comparing
 * the first and last close. The stored formattedXValues and formattedYValues properties are
 * separate from these derived lists and are not filled by them.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.presentation.asset_detail.GraphInterval
import com.github.mikephil.charting.data.Entry
import java.util.UUID

data class AssetChartsUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    var image: Image = Image(),
    var assetName: String = "",
    var fullName: String = "",
    var latestValue: Double = 0.0,
    var latestValueStr: String = "",
    var changeRate: Double = 0.0,
    var changeRateStr: String = "",
    var changeAmount: Double = 0.0,
    var changeAmountStr: String = "",
    var assetKey: String = "",
    var updateDate: Long = 0,
    var priceInfo: String = "",
    val archives: List<AssetArchive> = arrayListOf(),
    val interval: GraphInterval = GraphInterval.DAILY,
    val isVibrateOn: Boolean = true,
    var isFullscreenEnabled: Boolean = true,
    var isLoadingState: Boolean = true,
    var isLiveChartEnabled: Boolean = false,
    var formattedXValues: List<String> = emptyList(),
    var formattedYValues: List<Entry> = emptyList()
) {

    // Returns ArrayList so its JVM signature differs from the formattedXValues property getter
    fun getFormattedXValues(): ArrayList<String> {
        // Yields one label per archive, in archive order, so label i matches the Y entry with x =
        // i.
        return archives.mapTo(ArrayList()) {
            it.updateDate.convertTimestampToDate(xValuesDateFormatPattern(interval))
        }
    }

    private fun xValuesDateFormatPattern(currentInterval: GraphInterval): String {
        return when (currentInterval) {
            // Intraday intervals label by time of day, and longer ranges by day, month or year.
            GraphInterval.DAILY, GraphInterval.LIVE -> "HH:mm"
            GraphInterval.WEEKLY, GraphInterval.MONTHLY, GraphInterval.THREE_MONTHS, GraphInterval.SIX_MONTHS -> "dd MMM"
            GraphInterval.YEARLY -> "MMM"
            GraphInterval.FIVE_YEARS, GraphInterval.TEN_YEARS, GraphInterval.ALL -> "yyyy"
            GraphInterval.NONE -> ""
        }
    }

    // Returns ArrayList so its JVM signature differs from the formattedYValues property getter
    fun getFormattedYValues(): ArrayList<Entry> {
        // X is the archive's list position, not its timestamp; three archives give x = 0, 1, 2.
        return archives.mapIndexedTo(ArrayList()) { index, assetArchive ->
            Entry(index.toFloat(), assetArchive.close.toFloat())
        }
    }

    /**
     * Returns null when archives is empty.
     */
    fun getLineChartColorStatus(): ChartColorStatus? {
        if (archives.isNotEmpty()) {
            val first = archives.firstOrNull()
            val last = archives.lastOrNull()
            if (first != null && last != null) {
                return when {
                    // Closes 10 then 12 give GREEN, and 12 then 10 give RED; a NaN close fails all
                    // three tests and falls to null.
                    first.close == last.close -> ChartColorStatus.ORANGE
                    first.close < last.close -> ChartColorStatus.GREEN
                    first.close > last.close -> ChartColorStatus.RED
                    else -> null
                }
            }
        }
        return null
    }

    enum class ChartColorStatus {
        GREEN,
        RED,
        ORANGE
    }
}
