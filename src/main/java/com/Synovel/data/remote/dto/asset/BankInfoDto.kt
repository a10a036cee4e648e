/*
 * Holds one bank's quote for an asset as parsed by Gson from JSON keys given in the SerializedName
 * annotations, and turns it into the domain BankInfo. Every field is nullable, and toBankInfo
 * swaps each null for a fallback so the domain object gets non-null values.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orInvalidValue
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.asset_model.BankInfo
import com.Synovel.domain.model.asset_model.Image
import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor and
 * absent keys keep these defaults; an explicit JSON null still overrides them, image included.
 */
data class BankInfoDto(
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
    @SerializedName("bid")
    var bid: Double? = null,
    @SerializedName("ask")
    var ask: Double? = null,
    @SerializedName("source_id")
    var sourceId: Int? = null,
    @SerializedName("asset_name")
    var assetName: String? = null,
    @SerializedName("source_name")
    var sourceName: String? = null,
    @SerializedName("image")
    var image: Image? = Image(),
    @SerializedName("latest_value_str")
    var latestValueStr: String? = null,
    @SerializedName("bid_str")
    var bidStr: String? = null,
    @SerializedName("ask_str")
    var askStr: String? = null,
    @SerializedName("change_rate_str")
    var changeRateStr: String? = null,
    @SerializedName("change_amount_str")
    var changeAmountStr: String? = null,
    @SerializedName("spread")
    var spread: Double? = null,
    @SerializedName("spread_str")
    var spreadStr: String? = null,
    @SerializedName("spread_percentage")
    var spreadPercentage: Double? = null,
    @SerializedName("spread_percentage_str")
    var spreadPercentageStr: String? = null
) {
    /**
     * Ask maps to selling and bid to buying, in both the numeric and string forms; the asset key,
     * names, latest value and change amount are not carried over.
     */
    fun toBankInfo(): BankInfo {
        // A quote whose ask is null gives selling 0.0 and a null ask_str gives an empty
        // sellingStr; a null image becomes a new Image().
        return BankInfo(
            sourceId = sourceId.orInvalidValue(),
            selling = ask.orZero(),
            buying = bid.orZero(),
            sellingStr = askStr.orEmpty(),
            buyingStr = bidStr.orEmpty(),
            name = sourceName.orEmpty(),
            changeRateStr = changeRateStr.orEmpty(),
            spread = spread.orZero(),
            spreadStr = spreadStr.orEmpty(),
            spreadPercentage = spreadPercentage.orZero(),
            spreadPercentageStr = spreadPercentageStr.orEmpty(),
            image = image ?: Image()
        )
    }
}
