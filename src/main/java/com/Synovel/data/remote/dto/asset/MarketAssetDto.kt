/*
 * Holds one market asset as parsed by Gson from JSON and maps it into the domain MarketAsset. Gson
 * fills each property from the JSON key named in its SerializedName annotation, so a missing key
 * leaves that property null. toMarketAsset then swaps every null for a default, which means the
 * domain model never has to handle nulls.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.asset_model.MarketAsset
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor for Gson to use. latestValueTl is read from the key latest_value_try, not from a key
 * matching its own name.
 */
data class MarketAssetDto(
    @SerializedName("asset_key")
    var assetKey: String? = null,
    @SerializedName("asset_type")
    var assetType: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("latest_value")
    var latestValue: Double? = null,
    @SerializedName("change_rate")
    var changeRate: Double? = null,
    @SerializedName("weekly_change_rate")
    var weeklyChangeRate: Double? = null,
    @SerializedName("monthly_change_rate")
    var monthlyChangeRate: Double? = null,
    @SerializedName("yearly_change_rate")
    var yearlyChangeRate: Double? = null,
    @SerializedName("change_amount")
    var changeAmount: Double? = null,
    @SerializedName("weekly_change_amount")
    var weeklyChangeAmount: Double? = null,
    @SerializedName("monthly_change_amount")
    var monthlyChangeAmount: Double? = null,
    @SerializedName("yearly_change_amount")
    var yearlyChangeAmount: Double? = null,
    @SerializedName("bid")
    var bid: Double? = null,
    @SerializedName("ask")
    var ask: Double? = null,
    @SerializedName("asset_name")
    var assetName: String? = null,
    @SerializedName("image")
    var image: ImageDto? = null,
    @SerializedName("latest_value_str")
    var latestValueStr: String? = null,
    @SerializedName("latest_value_try")
    var latestValueTl: Double? = null,
    @SerializedName("bid_str")
    var bidStr: String? = null,
    @SerializedName("ask_str")
    var askStr: String? = null,
    @SerializedName("volume")
    var volume: Double? = null,
    @SerializedName("change_rate_str")
    var changeRateStr: String? = null,
    @SerializedName("update_date")
    var updateDate: Long? = null,
    @SerializedName("change_amount_str")
    var changeAmountStr: String? = null,
    @SerializedName("sector")
    var sector: Int? = null,
) {
    // Strings fall back to the empty string and numbers go through orZero, while a null image
    // becomes a default Image(). latestValueTlStr is built here instead of being taken from the
    // server, and the ₺ prefix is always added, so a null latestValueTl gives just "₺".
    // updateTimeStr keeps only the "HH:mm" part of updateDate, and a null timestamp gives an empty
    // string.
    fun toMarketAsset() = MarketAsset(
        assetType = assetType.orEmpty(),
        assetKey = assetKey.orEmpty(),
        fullName = fullName.orEmpty(),
        latestValue = latestValue.orZero(),
        latestValueTl = latestValueTl.orZero(),
        changeRate = changeRate.orZero(),
        changeAmount = changeAmount.orZero(),
        bid = bid.orZero(),
        ask = ask.orZero(),
        assetName = assetName.orEmpty(),
        imageUrls = image?.toImage() ?: Image(),
        latestValueStr = latestValueStr.orEmpty(),
        latestValueTlStr = "₺${latestValueTl?.formatNumber().orEmpty()}",
        bidStr = bidStr.orEmpty(),
        askStr = askStr.orEmpty(),
        changeRateStr = changeRateStr.orEmpty(),
        changeAmountStr = changeAmountStr.orEmpty(),
        updateTimeStr = updateDate?.convertTimestampToDate("HH:mm").orEmpty(),
        weeklyChangeRate = weeklyChangeRate.orZero(),
        monthlyChangeRate = monthlyChangeRate.orZero(),
        yearlyChangeRate = yearlyChangeRate.orZero(),
        weeklyChangeAmount = weeklyChangeAmount.orZero(),
        monthlyChangeAmount = monthlyChangeAmount.orZero(),
        yearlyChangeAmount = yearlyChangeAmount.orZero(),
        volume = volume.orZero(),
        sector = sector.orZero()
    )
}
