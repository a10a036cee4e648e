/*
 * Turns one asset record from the network JSON into the domain AssetItem. Gson fills an
 * AssetItemDto from the keys named in its SerializedName annotations, leaving any absent key at
 * its null default. The caller then invokes toAssetItem, which replaces every nullable field with
 * a non-null fallback, so code that uses the domain model never checks for null. The nested image
 * is handled the same way, through its own ImageDto conversion.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orNaN
import com.Synovel.common.utils.extension.toIntOrMinValue
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.asset_model.Image

import com.google.gson.annotations.SerializedName

/**
 * Wire model for one asset entry; every field is nullable with a null default so a payload missing
 * any key still deserializes, and each JSON name comes from its SerializedName annotation, so renaming a
 * property does not change the wire format. Only image defaults to a non-null value, yet it can
 * still become null when the payload sends an explicit null.
 */
data class AssetItemDto(
    @SerializedName("asset_key") var assetKey: String? = null,
    @SerializedName("asset_type") var assetType: String? = null,
    @SerializedName("asset_name") var assetName: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("latest_value") var latestValue: Double? = null,
    @SerializedName("change_rate") var changeRate: Double? = null,
    @SerializedName("weekly_change_rate") var weeklyChangeRate: Double? = null,
    @SerializedName("monthly_change_rate") var monthlyChangeRate: Double? = null,
    @SerializedName("yearly_change_rate") var yearlyChangeRate: Double? = null,
    @SerializedName("change_amount") var changeAmount: Double? = null,
    @SerializedName("weekly_change_amount") var weeklyChangeAmount: Double? = null,
    @SerializedName("monthly_change_amount") var monthlyChangeAmount: Double? = null,
    @SerializedName("yearly_change_amount") var yearlyChangeAmount: Double? = null,
    @SerializedName("update_date") var updateDate: Int? = null,
    @SerializedName("update_date_str") var updateDateStr: String? = null,
    @SerializedName("bid") var bid: Double? = null,
    @SerializedName("ask") var ask: Double? = null,
    @SerializedName("source_id") var sourceId: Int? = null,
    @SerializedName("image") var image: ImageDto? = ImageDto(),
    @SerializedName("source_name") var sourceName: String? = null,
    @SerializedName("latest_value_str") var latestValueStr: String? = null,
    @SerializedName("bid_str") var bidStr: String? = null,
    @SerializedName("ask_str") var askStr: String? = null,
    @SerializedName("spread") var spread: Double? = null,
    @SerializedName("spread_str") var spreadStr: String? = null,
    @SerializedName("spread_percentage") var spreadPercentage: Double? = null,
    @SerializedName("spread_percentage_str") var spreadPercentageStr: String? = null,
    @SerializedName("change_rate_str") var changeRateStr: String? = null,
    @SerializedName("weekly_change_rate_str") var weeklyChangeRateStr: String? = null,
    @SerializedName("monthly_change_rate_str") var monthlyChangeRateStr: String? = null,
    @SerializedName("yearly_change_rate_str") var yearlyChangeRateStr: String? = null,
    @SerializedName("change_amount_str") var changeAmountStr: String? = null,
    @SerializedName("latest_value_try") var latestValueTry: Double? = null,
    @SerializedName("volume") var volume: Double? = null,
    @SerializedName("change_rate_try") var changeRateTry: Double? = null,
    @SerializedName("change_amount_try") var changeAmountTry: Double? = null,
    @SerializedName("weekly_change_rate_try") var weeklyChangeRateTry: Double? = null,
    @SerializedName("monthly_change_rate_try") var monthlyChangeRateTry: Double? = null,
    @SerializedName("yearly_change_rate_try") var yearlyChangeRateTry: Double? = null,
    @SerializedName("weekly_change_amount_try") var weeklyChangeAmountTry: Double? = null,
    @SerializedName("monthly_change_amount_try") var monthlyChangeAmountTry: Double? = null,
    @SerializedName("yearly_change_amount_try") var yearlyChangeAmountTry: Double? = null,
    @SerializedName("lowest_str") var lowestStr: String? = null,
    @SerializedName("highest_str") var highestStr: String? = null,
    @SerializedName("symbol") var symbol: String? = null,

    ) {
    // Builds a new AssetItem from the current property values on every call and never writes back
    // to the DTO. Because the properties are vars, changing one before calling this changes the
    // result, and later changes do not reach an AssetItem that was already built. Each field is
    // mapped on its own, so a missing or null key affects only its own field. For example, a
    // payload with "asset_key": null and no "bid" key still produces an item: assetKey becomes ""
    // and bid goes through orNaN, while the other fields keep their sent values.
    fun toAssetItem(): AssetItem {
        // Named arguments tie each property to the AssetItem parameter of the same name, so
        // reordering either list cannot swap values. Fallbacks follow the declared type. Strings
        // become an empty string here. Doubles go through orNaN. The Int fields updateDate and
        // sourceId go through toIntOrMinValue, so their fallback values are whatever those helpers
        // return. For the image, an explicit JSON null skips toImage and uses a
        // default-constructed Image. A missing "image" key keeps the ImageDto() default and is
        // converted through toImage. An empty string and a sent empty string cannot be told apart
        // after mapping.
        return AssetItem(
            assetKey = assetKey ?: "",
            assetType = assetType ?: "",
            assetName = assetName ?: "",
            fullName = fullName ?: "",
            latestValue = latestValue.orNaN(),
            changeRate = changeRate.orNaN(),
            weeklyChangeRate = weeklyChangeRate.orNaN(),
            monthlyChangeRate = monthlyChangeRate.orNaN(),
            yearlyChangeRate = yearlyChangeRate.orNaN(),
            changeAmount = changeAmount.orNaN(),
            weeklyChangeAmount = weeklyChangeAmount.orNaN(),
            monthlyChangeAmount = monthlyChangeAmount.orNaN(),
            yearlyChangeAmount = yearlyChangeAmount.orNaN(),
            updateDate = updateDate.toIntOrMinValue(),
            updateDateStr = updateDateStr ?: "",
            bid = bid.orNaN(),
            ask = ask.orNaN(),
            sourceId = sourceId.toIntOrMinValue(),
            image = image?.toImage() ?: Image(),
            sourceName = sourceName ?: "",
            latestValueStr = latestValueStr ?: "",
            bidStr = bidStr ?: "",
            askStr = askStr ?: "",
            spread = spread.orNaN(),
            spreadStr = spreadStr ?: "",
            spreadPercentage = spreadPercentage.orNaN(),
            spreadPercentageStr = spreadPercentageStr ?: "",
            changeRateStr = changeRateStr ?: "",
            weeklyChangeRateStr = weeklyChangeRateStr ?: "",
            monthlyChangeRateStr = monthlyChangeRateStr ?: "",
            yearlyChangeRateStr = yearlyChangeRateStr ?: "",
            changeAmountStr = changeAmountStr ?: "",
            latestValueTry = latestValueTry.orNaN(),
            volume = volume.orNaN(),
            changeRateTry = changeRateTry.orNaN(),
            changeAmountTry = changeAmountTry.orNaN(),
            weeklyChangeRateTry = weeklyChangeRateTry.orNaN(),
            monthlyChangeRateTry = monthlyChangeRateTry.orNaN(),
            yearlyChangeRateTry = yearlyChangeRateTry.orNaN(),
            weeklyChangeAmountTry = weeklyChangeAmountTry.orNaN(),
            monthlyChangeAmountTry = monthlyChangeAmountTry.orNaN(),
            yearlyChangeAmountTry = yearlyChangeAmountTry.orNaN(),
            lowestStr = lowestStr ?: "",
            highestStr = highestStr ?: "",
            symbol = symbol ?: ""
        )
    }
}
