/*
 * Describes one asset as a display layer sees it. Each price figure comes twice: once as a
 * formatted String (the Str members) and once as a raw Double. The Double set also carries weekly,
 * monthly and yearly change figures, each in a plain and a Try-suffixed form. The enums
 * CurrencyValueType, AssetPriceChange and AssetValueType pick which currency, period and price
 * side to show.
 */
package com.Synovel.common.model

import com.Synovel.domain.model.asset_model.Image

interface AssetDisplayModel {
    val assetKey: String
    val assetType: String
    val assetName: String
    val fullName: String
    val latestValueStr: String
    val latestValueTRYStr: String
    val currentValueStr: String
    val bidStr: String
    val askStr: String
    val volumeStr: String
    val lowestValueStr: String
    val highestValueStr: String
    val updateTimeStr: String
    val changeRateStr: String
    val changeAmountStr: String
    val currentChangeRateStr: String
    val currentChangeAmountStr: String

    val latestValue: Double
    val latestValueTRY: Double
    val currentValue: Double
    val bid: Double
    val ask: Double
    val changeAmount: Double
    val changeRate: Double
    val changeAmountTry: Double
    val changeRateTry: Double
    val currentChangeRate: Double
    val currentChangeAmount: Double
    val weeklyChangeRate: Double
    val weeklyChangeAmount: Double
    val weeklyChangeRateTry: Double
    val weeklyChangeAmountTry: Double
    val monthlyChangeRate: Double
    val monthlyChangeAmount: Double
    val monthlyChangeRateTry: Double
    val monthlyChangeAmountTry: Double
    val yearlyChangeRate: Double
    val yearlyChangeAmount: Double
    val yearlyChangeRateTry: Double
    val yearlyChangeAmountTry: Double

    val image: Image
    val currencyValueType: CurrencyValueType
    val priceChange: AssetPriceChange
    val assetValueType: AssetValueType
    val isSparklineEnabled: Boolean
    val viewModeVersion: Int
}
