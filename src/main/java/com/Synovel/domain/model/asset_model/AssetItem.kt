/*
 * Holds one asset's quote as a serializable record: latest value, bid, ask, spread, change rates
 * and amounts including weekly, monthly and yearly ones, each paired with a preformatted string.
 * Two mapping methods copy a subset of these fields into a currency-converter asset and a
 * portfolio entity.
 */
package com.Synovel.domain.model.asset_model

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import currencyconverter.ConverterAsset
import java.io.Serializable

/**
 * Parameters after changeAmountStr have defaults, so callers may omit them; numeric defaults are
 * NaN rather than zero, so an unset value stays distinguishable from a real zero.
 */
data class AssetItem(
    var assetKey: String,
    var assetType: String,
    var assetName: String,
    var fullName: String,
    var latestValue: Double,
    var changeRate: Double,
    var weeklyChangeRate: Double,
    var monthlyChangeRate: Double,
    var yearlyChangeRate: Double,
    var changeAmount: Double,
    var weeklyChangeAmount: Double,
    var monthlyChangeAmount: Double,
    var yearlyChangeAmount: Double,
    var updateDate: Int,
    var updateDateStr: String,
    var bid: Double,
    var ask: Double,
    var sourceId: Int,
    var image: Image,
    var sourceName: String,
    var latestValueStr: String,
    var bidStr: String,
    var askStr: String,
    var spread: Double,
    var spreadStr: String,
    var spreadPercentage: Double,
    var spreadPercentageStr: String,
    var changeRateStr: String,
    var weeklyChangeRateStr: String,
    var monthlyChangeRateStr: String,
    var yearlyChangeRateStr: String,
    var changeAmountStr: String,

    var latestValueTry: Double = Double.NaN,
    var volume: Double = Double.NaN,
    var isFavorite: Boolean = false,
    var changeRateTry: Double = Double.NaN,
    var changeAmountTry: Double = Double.NaN,
    var weeklyChangeRateTry: Double = Double.NaN,
    var monthlyChangeRateTry: Double = Double.NaN,
    var yearlyChangeRateTry: Double = Double.NaN,
    var weeklyChangeAmountTry: Double = Double.NaN,
    var monthlyChangeAmountTry: Double = Double.NaN,
    var yearlyChangeAmountTry: Double = Double.NaN,
    var lowestStr: String = "",
    var highestStr: String = "",


    var symbol: String = ""
) : Serializable {
    // Arguments are positional, so their order must match ConverterAsset's constructor;
    // latestValueTry is still NaN if never assigned, and the same image object is passed on.
    fun toConverterAsset(): ConverterAsset {
        return ConverterAsset(
            assetKey,
            assetType,
            assetName,
            fullName,
            latestValue,
            latestValueTry,
            bid,
            ask,
            image
        )
    }

    // Carries only identity fields plus the image's base and quote; no prices or change figures
    // reach the entity.
    fun toPortfolioAssetEntity(): PortfolioAssetEntity {
        return PortfolioAssetEntity(
            assetKey, assetType, assetName, fullName, image.base, image.quote
        )
    }
}
