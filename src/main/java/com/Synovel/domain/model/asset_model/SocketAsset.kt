/*
 * Holds one asset's quote and period changes in mutable fields, and formats the latest value,
 * change amount or a given rate for display, giving "-" for NaN.
 */
package com.Synovel.domain.model.asset_model

import com.Synovel.common.utils.extension.toPriceFormat

data class SocketAsset(
    var assetType: String,
    var assetKey: String,
    var changeRate: Double,
    var latestValue: Double,
    var latestValueTl: Double,
    var changeAmount: Double,
    var decimalCount: Int,
    var symbol: String,
    var bid: Double,
    var ask: Double,
    var timestamp: Long,
    //weekly
    var weeklyChangeRate: Double,
    var weeklyChangeAmount: Double,
    var monthlyChangeRate: Double,
    var yearlyChangeRate: Double,
    var monthlyChangeAmount: Double,
    var yearlyChangeAmount: Double                    ) {
    /**
     * Precision comes from decimalCount, while both change strings always pass 2.
     */
    fun getLatestValueStr(): String {
        return if (latestValue.isNaN())
            "-"
        else symbol + latestValue.toPriceFormat(decimalCount)
    }


    fun getChangeAmountStr(): String {
        return if (changeAmount.isNaN())
            "-"
        else
            (if (changeAmount > 0) "+" else "") + symbol + changeAmount.toPriceFormat(2)
    }

    /**
     * The parameter shadows the changeRate field, so any rate field, such as weeklyChangeRate, can
     * be passed in.
     */
    fun getChangeRateStr(changeRate: Double): String {
        return if (changeRate.isNaN())
            "-"
        else
            (if (changeRate > 0) "+" else "") + changeRate.toPriceFormat(2) + "%"
    }
}
