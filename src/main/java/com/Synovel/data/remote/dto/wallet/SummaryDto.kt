/*
 * Holds a wallet summary that Gson parses from snake_case JSON keys, then converts it into the
 * domain Summary through toSummaryModel. Every field is nullable with a null default, so a key
 * missing from the response leaves its field null. Each figure comes twice: as a Double and as a
 * ready-made string. The conversion passes the numbers through orZero and replaces null strings
 * with an empty string, so no text field of the model is null.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.wallet.Summary
import com.google.gson.annotations.SerializedName

/**
 * Each numeric field pairs with a _str field of the same name.
 */
data class SummaryDto(
    @SerializedName("value_try")
    val valueTry: Double? = null,
    @SerializedName("value_usd")
    val valueUsd: Double? = null,
    @SerializedName("profit_try")
    val profitTry: Double? = null,
    @SerializedName("profit_usd")
    val profitUsd: Double? = null,
    @SerializedName("profit_try_percent")
    val profitTryPercent: Double? = null,
    @SerializedName("profit_usd_percent")
    val profitUsdPercent: Double? = null,
    @SerializedName("value_try_str")
    val valueTryStr: String? = null,
    @SerializedName("value_usd_str")
    val valueUsdStr: String? = null,
    @SerializedName("profit_try_str")
    val profitTryStr: String? = null,
    @SerializedName("profit_usd_str")
    val profitUsdStr: String? = null,
    @SerializedName("profit_try_percent_str")
    val profitTryPercentStr: String? = null,
    @SerializedName("profit_usd_percent_str")
    val profitUsdPercentStr: String? = null,
) {
    /**
     * The fields map one-to-one by name, so a new JSON key needs a parameter here and a matching
     * argument below.
     */
    fun toSummaryModel(): Summary {
        return Summary(
            valueTry = valueTry.orZero(),
            valueUsd = valueUsd.orZero(),
            profitTry = profitTry.orZero(),
            profitUsd = profitUsd.orZero(),
            profitTryPercent = profitTryPercent.orZero(),
            profitUsdPercent = profitUsdPercent.orZero(),
            valueTryStr = valueTryStr ?: "",
            valueUsdStr = valueUsdStr ?: "",
            profitTryStr = profitTryStr ?: "",
            profitUsdStr = profitUsdStr ?: "",
            profitTryPercentStr = profitTryPercentStr ?: "",
            profitUsdPercentStr = profitUsdPercentStr ?: ""
        )
    }
}
