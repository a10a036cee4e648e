/*
 * Immutable UI state holding five change-rate periods, each as a number and a display string, plus
 * a random id and a loading flag starting true.
 */
package com.Synovel.presentation.asset_detail.home

import java.util.UUID

data class AssetChangeRatesUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val changeRate: Double = Double.NaN,
    val changeRateStr: String = "",
    val weeklyChangeRate: Double = Double.NaN,
    val weeklyChangeRateStr: String = "",
    val monthlyChangeRate: Double = Double.NaN,
    val monthlyChangeRateStr: String = "",
    val threeMonthChangeRate: Double = Double.NaN,
    val threeMonthChangeRateStr: String = "",
    val yearlyChangeRate: Double = Double.NaN,
    val yearlyChangeRateStr: String = "",

    val isLoadingState: Boolean = true,
)
