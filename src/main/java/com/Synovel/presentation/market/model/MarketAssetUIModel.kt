/*
 * Flattens an AssetItem into a market-list row model whose shown value, change rate and change
 * amount are worked out on each read from three switchable settings. toMarketAssetUIModel copies
 * the raw USD-side and TRY figures for every period and builds a few display strings. The getters
 * then choose among those fields by asset type, currencyValueType, assetValueType and priceChange.
 * Because those settings are vars, changing one moves every current* getter at once, without
 * rebuilding the object.
 */
package com.Synovel.presentation.market.model

import com.Synovel.common.model.AssetDisplayModel
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.constants.CommonConstant
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.asset_model.Image

/**
 * Only constructor properties take part in the generated equals, hashCode and copy, so the
 * current* getters never do. The three var settings do take part, so changing one changes both the
 * shown values and equality. volume is last and has no default, so callers must pass it by name
 * whenever they skip a defaulted parameter before it.
 */
data class MarketAssetUIModel(
    override val assetKey: String,
    override val assetType: String,
    override val assetName: String,
    override val fullName: String,
    override val image: Image,
    override val latestValue: Double,
    override val latestValueStr: String,
    override val changeRate: Double,
    override val changeRateStr: String,
    override val changeAmount: Double,
    override val changeAmountStr: String,
    override val bid: Double,
    override val ask: Double,
    override val bidStr: String,
    override val askStr: String,
    override val updateTimeStr: String,
    override val latestValueTRY: Double,
    override val latestValueTRYStr: String,
    override val weeklyChangeRate: Double,
    override val monthlyChangeRate: Double,
    override val yearlyChangeRate: Double,
    override val weeklyChangeAmount: Double,
    override val monthlyChangeAmount: Double,
    override val yearlyChangeAmount: Double,
    override val changeRateTry: Double,
    override val changeAmountTry: Double,
    override val weeklyChangeRateTry: Double,
    override val monthlyChangeRateTry: Double,
    override val yearlyChangeRateTry: Double,
    override val weeklyChangeAmountTry: Double,
    override val monthlyChangeAmountTry: Double,
    override val yearlyChangeAmountTry: Double,
    override val volumeStr: String,
    override val lowestValueStr: String,
    override val highestValueStr: String,
    val symbol: String,
    override val isSparklineEnabled: Boolean = true,
    override var priceChange: AssetPriceChange = AssetPriceChange.DAILY,
    override var assetValueType: AssetValueType = AssetValueType.LATEST_VALUE,
    override var currencyValueType: CurrencyValueType = CurrencyValueType.USD,
    override val viewModeVersion: Int = 0,
    val volume: Double
) : AssetDisplayModel {

    // Coins, commodities and ONS gold follow the currency choice; stocks and indices always show the latest value.
    override val currentValueStr: String
        get() = (if (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type || assetKey == CommonConstant.ONS_GOLD_ASSET_KEY) {
            // Example: a coin with currencyValueType TRY shows latestValueTRYStr; with USD it
            // shows latestValueStr. assetValueType is ignored in this branch.
            if (currencyValueType == CurrencyValueType.TRY) latestValueTRYStr else latestValueStr
        } else if (assetType == AssetType.STOCK.type || assetType == AssetType.INDEX.type) {
            latestValueStr
        } else {
            // This branch is reached only by assets that are neither coin, commodity, stock nor
            // index, and do not have the ONS gold key. Here assetValueType picks bid, ask or
            // latest, and currencyValueType is ignored. Example: BUYING shows bidStr.
            when (assetValueType) {
                AssetValueType.BUYING -> bidStr
                AssetValueType.SELLING -> askStr
                else -> latestValueStr
            }
        })

    // Mirrors currentValueStr branch for branch, so the numeric and text values stay paired. A
    // change to one getter's conditions must be made in the other too.
    override val currentValue: Double
        get() = (if (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type || assetKey == CommonConstant.ONS_GOLD_ASSET_KEY) {
            if (currencyValueType == CurrencyValueType.TRY) latestValueTRY else latestValue
        } else if (assetType == AssetType.STOCK.type || assetType == AssetType.INDEX.type) {
            latestValue
        } else {
            when (assetValueType) {
                AssetValueType.BUYING -> bid
                AssetValueType.SELLING -> ask
                else -> latestValue
            }
        })

    // Example: a commodity with TRY currency and WEEKLY priceChange returns weeklyChangeRateTry. A
    // stock under the same settings returns weeklyChangeRate, because isTry is false for stocks
    // and indices. The when has no else, so a new AssetPriceChange value will not compile until it
    // is handled here and in currentChangeAmount.
    override val currentChangeRate: Double
        get() {
            // As in the value getters, the ONS gold key is in this check, so an ONS gold asset's
            // change rates and amounts follow the same currency as its value.
            val isTry = (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type || assetKey == CommonConstant.ONS_GOLD_ASSET_KEY) && currencyValueType == CurrencyValueType.TRY
            return when (priceChange) {
                AssetPriceChange.DAILY -> if (isTry) changeRateTry else changeRate
                AssetPriceChange.WEEKLY -> if (isTry) weeklyChangeRateTry else weeklyChangeRate
                AssetPriceChange.MONTHLY -> if (isTry) monthlyChangeRateTry else monthlyChangeRate
                AssetPriceChange.YEARLY -> if (isTry) yearlyChangeRateTry else yearlyChangeRate
            }
        }

    // Puts the percent sign before the number formatted by toPriceFormat(2, 2), and keeps whatever
    // sign the formatter writes.
    override val currentChangeRateStr: String
        get() = "%${currentChangeRate.toPriceFormat(2, 2)}"

    override val currentChangeAmount: Double
        get() {
            val isTry = (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type || assetKey == CommonConstant.ONS_GOLD_ASSET_KEY) && currencyValueType == CurrencyValueType.TRY
            return when (priceChange) {
                AssetPriceChange.DAILY -> if (isTry) changeAmountTry else changeAmount
                AssetPriceChange.WEEKLY -> if (isTry) weeklyChangeAmountTry else weeklyChangeAmount
                AssetPriceChange.MONTHLY -> if (isTry) monthlyChangeAmountTry else monthlyChangeAmount
                AssetPriceChange.YEARLY -> if (isTry) yearlyChangeAmountTry else yearlyChangeAmount
            }
        }

    override val currentChangeAmountStr: String
        get() {
            val amount = currentChangeAmount
            // Strips every '-' from the formatted text so the sign can be placed before the symbol
            // instead. Example: amount -3.2 with symbol "$" gives "-$" followed by the unsigned
            // digits.
            val absAmount = amount.toPriceFormat(2, 2).filterNot { it == '-' }
            return when {
                amount < 0 -> "-$symbol$absAmount"
                amount > 0 -> "+$symbol$absAmount"
                else -> "$symbol$absAmount"
            }
        }
}

/**
 * Most fields are copied as they are, but updateDateStr becomes updateTimeStr. The TRY value
 * string is built here by prefixing the lira sign to latestValueTry.toPriceFormat(), and volumeStr
 * is formatted here as well. The defaults match the constructor defaults, so omitting them gives a
 * daily, latest-value, USD model with sparkline on.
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
    updateTimeStr = updateDateStr,
    latestValueTRY = latestValueTry,
    latestValueTRYStr = "\u20ba${latestValueTry.toPriceFormat()}",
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
    lowestValueStr = lowestStr,
    highestValueStr = highestStr,
    symbol = symbol,
    priceChange = priceChange,
    assetValueType = assetValueType,
    currencyValueType = currencyValueType,
    isSparklineEnabled = isSparklineEnabled,
    viewModeVersion = viewModeVersion,
)
