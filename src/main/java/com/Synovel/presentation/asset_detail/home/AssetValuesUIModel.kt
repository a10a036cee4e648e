/*
 * Carries lowest, one-month and fifty-two-week lows and highs as numbers with preformatted
 * strings, plus indicators, a time range defaulting to DAILY and a loading flag that starts true.
 */
package com.Synovel.presentation.asset_detail.home

import java.util.UUID

data class AssetValuesUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),

    val latestValueStr: String = "",

    // numeric values default to NaN until set
    val lowest: Double = Double.NaN,
    val lowestStr: String = "",
    val oneMonthLow: Double = Double.NaN,
    val oneMonthLowStr: String = "",
    val fiftyTwoWeekLow: Double = Double.NaN,
    val fiftyTwoWeekLowStr: String = "",

    val highest: Double = Double.NaN,
    val highestStr: String = "",
    val oneMonthHigh: Double = Double.NaN,
    val oneMonthHighStr: String = "",
    val fiftyTwoWeekHigh: Double = Double.NaN,
    val fiftyTwoWeekHighStr: String = "",


    val lowestIndicator: Double = Double.NaN,
    val oneMonthLowIndicator: Double = Double.NaN,
    val fiftyTwoWeekLowIndicator: Double = Double.NaN,
    var assetValuesTime: AssetValuesTime = AssetValuesTime.DAILY,
    var isLoadingState: Boolean = true
) {

    /**
     * Checks only the six low and high numbers, which start as NaN; indicators and strings are
     * ignored, so true can come while indicators remain NaN. Example: all set except
     * fiftyTwoWeekHigh gives false.
     */
    fun areAllValuesPresent(): Boolean {
        if (
            !lowest.isNaN() &&
            !oneMonthLow.isNaN() &&
            !fiftyTwoWeekLow.isNaN() &&
            !highest.isNaN() &&
            !oneMonthHigh.isNaN() &&
            !fiftyTwoWeekHigh.isNaN()
        ) {
            return true
        }

        return false
    }
}
