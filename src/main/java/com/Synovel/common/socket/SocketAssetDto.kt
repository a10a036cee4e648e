/*
 * Holds one asset's price snapshot, read by Gson from a socket message whose short JSON keys map
 * to named nullable fields, and turns it into display strings and a watchlist UI model. Each
 * formatter renders one field, and the number part is empty when that field is null.
 * toWatchlistAsset combines these strings with the raw values, the names and images from a local
 * portfolio entity, and a price change passed in by the caller. The fields are mutable vars, so
 * output reflects the values at the time of the call.
 */
package com.Synovel.common.socket

import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.orZero
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a message can omit any key; each formatter and
 * the mapper must therefore handle absence.
 */
data class SocketAssetDto(


    @SerializedName(value = "t") var assetType: String? = null,
    @SerializedName(value = "k") var assetKey: String? = null,

    @SerializedName(value = "cn") var changeRate: Double? = null,
    @SerializedName(value = "sn") var latestValue: Double? = null,

    @SerializedName(value = "snt") var latestValueTl: Double? = null,

    @SerializedName(value = "an") var changeAmount: Double? = null,
    @SerializedName(value = "d") var decimalCount: Int? = null,

    @SerializedName(value = "p") var symbol: String? = null,
    @SerializedName(value = "bid") var bid: Double? = null,
    @SerializedName(value = "ask") var ask: Double? = null,
    @SerializedName(value = "ts") var timestamp: Long? = null,
    @SerializedName(value = "hn") var highestValue: Double? = null,
    @SerializedName(value = "ln") var lowestValue: Double? = null,
    @SerializedName(value = "v") var volume: Double? = null,

    @SerializedName(value = "cnw") var weeklyChangeRate: Double? = null,
    @SerializedName(value = "anw") var weeklyChangeAmount: Double? = null,
    @SerializedName(value = "cnm") var monthlyChangeRate: Double? = null,
    @SerializedName(value = "cny") var yearlyChangeRate: Double? = null,
    @SerializedName(value = "anm") var monthlyChangeAmount: Double? = null,
    @SerializedName(value = "any") var yearlyChangeAmount: Double? = null,
) {

    /**
     * A null timestamp gives an empty string; the HH:mm pattern keeps only hours and minutes.
     */
    fun getFormattedTimestamp(): String =
        timestamp?.let { it.formatTimestamp("HH:mm") } ?: ""

    /**
     * The percent sign goes in front of the number, and a null rate gives an empty string with no
     * sign at all.
     */
    fun getFormattedChangeRate(): String =
            changeRate?.let { "%${it.formatNumber(2)}" } ?: ""

    /**
     * Example: changeAmount -3.5 with symbol "$" gives "-$" followed by the formatted digits. Zero
     * or null gives no sign, and null also gives no digits, leaving only the symbol.
     */
    fun getFormattedChangeAmount(): String {
        val amount = changeAmount?.formatNumber(2, 2)
        // The sign is put in front of the symbol, so it is stripped from the number itself.
        val cleanAmount =  amount?.filter { it != '-' } ?: ""

        val symbolValue = this.symbol.orEmpty()
        return when {
            changeAmount.orZero() < 0.0 -> "-$symbolValue$cleanAmount"
            changeAmount.orZero() > 0.0 -> "+$symbolValue$cleanAmount"
            else -> "$symbolValue$cleanAmount"
        }
    }

    /**
     * Alias that returns exactly getFormattedChangeAmount.
     */
    fun getChangeAmountStr(): String = getFormattedChangeAmount()

    /**
     * Formats its parameter, which shadows the changeRate property, so callers can format weekly,
     * monthly or yearly rates the same way.
     */
    fun getChangeRateStr(changeRate: Double?): String {
        return changeRate?.let {
            "%${it.formatNumber(2)}"
        } ?: ""
    }

    /**
     * Latest value, bid and ask are formatted with decimalCount; volume and the lira value use
     * formatNumber's defaults. A null value leaves only the symbol.
     */
    fun getFormattedLatestValue(): String =
        "${symbol.orEmpty()}${latestValue?.let { it.formatNumber(decimalCount) }.orEmpty()}"

    /**
     * Always prefixed with ₺, whatever the symbol field holds.
     */
    fun getFormattedLatestValueTRY(): String =
        "₺${latestValueTl?.let { it.formatNumber() }.orEmpty()}"

    fun getFormattedVolume(): String =
        "${symbol.orEmpty()}${volume?.let { it.formatNumber() }.orEmpty()}"

    fun getFormattedBid(): String =
        "${symbol.orEmpty()}${bid?.let { it.formatNumber(decimalCount) }.orEmpty()}"

    fun getFormattedAsk(): String =
        "${symbol.orEmpty()}${ask?.let { it.formatNumber(decimalCount) }.orEmpty()}"

    /**
     * Null numeric fields become 0.0 through orZero, while the string fields go through the
     * formatters above. Every ...Try change field is fixed at 0.0. Unlike getFormattedVolume, the
     * volume, lowest and highest strings carry no symbol.
     */
    fun toWatchlistAsset(
        localAsset: PortfolioAssetEntity,
        priceChange: AssetPriceChange
    ): WatchlistUIModel.WatchlistAssetUIModel {
        // data is just this, so the data.-qualified and unqualified calls below read the same
        // object.
        val data = this

        return WatchlistUIModel.WatchlistAssetUIModel(
            assetKey = data.assetKey.orEmpty(),
            assetType = data.assetType.orEmpty(),
            assetName = localAsset.assetName,
            fullName = localAsset.fullName,
            image = Image(
                localAsset.baseCurrencyImage,
                localAsset.quoteCurrencyImage,
            ),

            latestValue = data.latestValue.orZero(),
            latestValueStr = data.getFormattedLatestValue(),
            changeRateStr = data.getFormattedChangeRate(),
            changeRate = data.changeRate.orZero(),
            changeAmountStr = data.getFormattedChangeAmount(),
            changeAmount = data.changeAmount.orZero(),

            bid = data.bid.orZero(),
            highestValue = data.highestValue.orZero(),
            lowestValue = data.lowestValue.orZero(),
            volume = data.volume.orZero(),
            ask = data.ask.orZero(),

            bidStr = getFormattedBid(),
            askStr = getFormattedAsk(),
            updateTimeStr = data.getFormattedTimestamp(),
            latestValueTRY = data.latestValueTl.orZero(),
            latestValueTRYStr = data.getFormattedLatestValueTRY(),

            weeklyChangeRate = data.weeklyChangeRate.orZero(),
            monthlyChangeRate = data.monthlyChangeRate.orZero(),
            yearlyChangeRate = data.yearlyChangeRate.orZero(),
            changeRateTry = 0.0,
            changeAmountTry = 0.0,
            weeklyChangeRateTry = 0.0,
            monthlyChangeRateTry = 0.0,
            yearlyChangeRateTry = 0.0,
            weeklyChangeAmountTry = 0.0,
            monthlyChangeAmountTry = 0.0,
            yearlyChangeAmountTry = 0.0,
            weeklyChangeAmount = data.weeklyChangeAmount.orZero(),
            monthlyChangeAmount = data.monthlyChangeAmount.orZero(),
            yearlyChangeAmount = data.yearlyChangeAmount.orZero(),
            volumeStr = data.volume?.let { it.formatNumber() }.orEmpty(),
            lowestValueStr = data.lowestValue?.let { it.formatNumber() }.orEmpty(),
            highestValueStr = data.highestValue?.let { it.formatNumber() }.orEmpty(),
            symbol = symbol.orEmpty(),
            priceChange = priceChange
        )
    }


}
