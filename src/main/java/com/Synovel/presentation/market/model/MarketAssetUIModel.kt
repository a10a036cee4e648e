package com.Synovel.presentation.market.model

import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.domain.model.asset_model.AssetItem

/**
 * Copies the asset fields unchanged and adds display settings; the defaults give a daily,
 * latest-value, USD row with sparkline on.
 */
fun AssetItem.toMarketAssetUIModel(
    priceChange: AssetPriceChange = AssetPriceChange.DAILY,
    assetValueType: AssetValueType = AssetValueType.LATEST_VALUE,
    currencyValueType: CurrencyValueType = CurrencyValueType.USD,
    isSparklineEnabled: Boolean = true,
    viewModeVersion: Int = 0,
) = MarketAssetUIModel(
    assetKey = assetKey,
    assetType = assetType,
    assetName = assetName,
    fullName = fullName,
    image = image,
    latestValue = latestValue,
    latestValueStr = latestValueStr,
    changeRate = changeRate,
    changeRateStr = changeRateStr,
    changeAmount = changeAmount,
    changeAmountStr = changeAmountStr,
    bid = bid,
    ask = ask,
    bidStr = bidStr,
    askStr = askStr,
    updateDateStr = updateDateStr,
    latestValueTry = latestValueTry,
    latestValueTryStr = "\u20ba${latestValueTry.toPriceFormat()}",
    weeklyChangeRate = weeklyChangeRate,
    monthlyChangeRate = monthlyChangeRate,
    yearlyChangeRate = yearlyChangeRate,
    weeklyChangeAmount = weeklyChangeAmount,
    monthlyChangeAmount = monthlyChangeAmount,
    yearlyChangeAmount = yearlyChangeAmount,
    changeRateTry = changeRateTry,
    changeAmountTry = changeAmountTry,
    weeklyChangeRateTry = weeklyChangeRateTry,
    monthlyChangeRateTry = monthlyChangeRateTry,
    yearlyChangeRateTry = yearlyChangeRateTry,
    weeklyChangeAmountTry = weeklyChangeAmountTry,
    monthlyChangeAmountTry = monthlyChangeAmountTry,
    yearlyChangeAmountTry = yearlyChangeAmountTry,
    volume = volume,
    volumeStr = volume.toPriceFormat(),
    lowestStr = lowestStr,
    highestStr = highestStr,
    symbol = symbol,
    priceChange = priceChange,
    assetValueType = assetValueType,
    currencyValueType = currencyValueType,
    isSparklineEnabled = isSparklineEnabled,
    viewModeVersion = viewModeVersion,
)
