package com.Synovel.common.socket

import com.google.gson.annotations.SerializedName
import kotlin.math.round

/**
 * assetKey is not mapped from JSON and defaults to empty; every field has a default, so Gson builds
 * it through the no-argument constructor and assetKey is never left null.
 */
data class HaremAltinSocketAssetDto(
    val assetKey: String = "",
    @SerializedName("code") val code: String? = null,
    @SerializedName("alis") val buyPrice: Double? = null,
    @SerializedName("satis") val sellPrice: Double? = null,
    @SerializedName("tarih") val date: String? = null,
    @SerializedName("dusuk") val low: Double? = null,
    @SerializedName("yuksek") val high: Double? = null,
    @SerializedName("kapanis") val close: Double? = null
) {
    fun toSocketAssetDto(): SocketAssetDto {
        val delta = if (sellPrice != null) {
            // Throws if sell price is present but close is null.
            sellPrice - close!!
        } else {
            null
        }

        return SocketAssetDto(
            assetKey = assetKey,
            changeRate = calculateChangeRate(sellPrice ?: 0.0, close ?: 0.0),
            changeAmount = delta,
            latestValue = sellPrice
        )
    }

    /**
     * Percent change against the midpoint, rounded to two decimals: sell 102, close 98 gives 4.0.
     */
    fun calculateChangeRate(sellPrice: Double, closePrice: Double): Double {
        val average = (sellPrice + closePrice) / 2
        if (average == 0.0) return 0.0

        val rate = ((sellPrice - closePrice) / average) * 100
        return round(rate * 100) / 100
    }
}
