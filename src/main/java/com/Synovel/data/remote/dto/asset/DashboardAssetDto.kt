/*
 * Holds one dashboard asset as Gson reads it from JSON and turns it into the domain Asset. Every
 * field is nullable, so a missing or null key never fails parsing. toAsset then replaces each gap
 * with a default before the value reaches the domain layer.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.Image
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Through it, keys absent from the JSON keep these defaults. An explicit JSON null still
 * overwrites them, which is why the sparkline lists are typed nullable even though they start as
 * empty lists.
 */
data class DashboardAssetDto(
    @SerializedName("id" ) var id : Int? = null,
    @SerializedName("asset_type" ) var assetType : String? = null,
    @SerializedName("asset_key" ) var assetKey : String? = null,
    @SerializedName("asset_name" ) var assetName : String? = null,
    @SerializedName("full_name" ) var fullName : String? = null,
    @SerializedName("latest_value" ) var latestValue : Double? = null,
    @SerializedName("latest_value_str" ) var latestValueStr : String? = null,
    @SerializedName("change_rate" ) var changeRate : Double? = null,
    @SerializedName("change_rate_str" ) var changeRateStr : String? = null,
    @SerializedName("change_amount_str" ) var changeAmountStr : String? = null,
    @SerializedName("weekly_change_rate" ) var weeklyChangeRate : Double? = null,
    @SerializedName("weekly_change_rate_str" ) var weeklyChangeRateStr : String? = null,
    @SerializedName("weekly_change_amount_str" ) var weeklyChangeAmountStr : String? = null,
    @SerializedName("monthly_change_rate" ) var monthlyChangeRate : Double? = null,
    @SerializedName("monthly_change_rate_str" ) var monthlyChangeRateStr : String? = null,
    @SerializedName("monthly_change_amount_str" ) var monthlyChangeAmountStr : String? = null,
    @SerializedName("base_currency_image" ) var baseCurrencyImage : String? = null,
    @SerializedName("quote_currency_image" ) var quoteCurrencyImage : String? = null,
    @SerializedName("image" ) var image : ImageDto? = null,
    @SerializedName("sparkline" ) var sparkline : List<SparklineDto>? = arrayListOf(),
    @SerializedName("weekly_sparkline" ) var weeklySparkline : List<SparklineDto>? = arrayListOf(),
    @SerializedName("monthly_sparkline" ) var monthlySparkline : List<SparklineDto>? = arrayListOf(),

    ) {
    // Builds a fresh Asset on each call and leaves this DTO unchanged. The result has no nullable
    // values: missing strings become empty through orEmpty, and missing numbers go through orZero.
    fun toAsset(): Asset {
        // A null image becomes a default Image(). Each sparkline list is mapped item by item with
        // toSparkline, and a null list becomes an empty list. For example, weekly_sparkline: null
        // gives weeklySparkline = [].
        return Asset(
            assetKey = assetKey.orEmpty(),
            assetType = assetType.orEmpty(),
            assetName = assetName.orEmpty(),
            fullName = fullName.orEmpty(),
            latestValue = latestValue.orZero(),
            latestValueStr = latestValueStr.orEmpty(),
            changeRate = changeRate.orZero(),
            image = image?.toImage() ?: Image(),
            changeRateStr = changeRateStr.orEmpty(),
            changeAmountStr = changeAmountStr.orEmpty(),
            weeklyChangeAmountStr = weeklyChangeAmountStr.orEmpty(),
            weeklyChangeRate = weeklyChangeRate.orZero(),
            weeklyChangeRateStr = weeklyChangeRateStr.orEmpty(),
            monthlyChangeRate = monthlyChangeRate.orZero(),
            monthlyChangeRateStr = monthlyChangeRateStr.orEmpty(),
            monthlyChangeAmountStr = monthlyChangeAmountStr.orEmpty(),
            sparkline = sparkline?.map { it.toSparkline() }.orEmpty(),
            weeklySparkline = weeklySparkline?.map { it.toSparkline() }.orEmpty(),
            monthlySparkline = monthlySparkline?.map { it.toSparkline() }.orEmpty()
        )
    }
}
