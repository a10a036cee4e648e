/*
 * Holds average gasoline, diesel and LPG prices parsed by Gson, each as a nullable number plus a
 * nullable display string. toAverageFuel turns them into an AverageFuel.
 */
package com.Synovel.data.remote.dto.fuel

import com.Synovel.common.utils.extension.orNaN

import com.google.gson.annotations.SerializedName

data class AverageFuelDto(
    @SerializedName("gasoline_price")
    var gasolinePrice: Double? = null,
    @SerializedName("diesel_price")
    var dieselPrice: Double? = null,
    @SerializedName("lpg_price")
    var lpgPrice: Double? = null,
    @SerializedName("gasoline_price_str")
    var gasolinePriceStr: String? = null,
    @SerializedName("diesel_price_str")
    var dieselPriceStr: String? = null,
    @SerializedName("lpg_price_str")
    var lpgPriceStr: String? = null
) {
    /**
     * Numbers pass through orNaN and strings through orEmpty, so an absent key gives an empty
     * string. Each number and its string form are converted separately and never checked against
     * each other.
     */
    fun toAverageFuel(): AverageFuel {
        return AverageFuel(
            gasolinePrice = gasolinePrice.orNaN(),
            dieselPrice = dieselPrice.orNaN(),
            lpgPrice = lpgPrice.orNaN(),
            gasolinePriceStr = gasolinePriceStr.orEmpty(),
            dieselPriceStr = dieselPriceStr.orEmpty(),
            lpgPriceStr = lpgPriceStr.orEmpty()
        )
    }
}
