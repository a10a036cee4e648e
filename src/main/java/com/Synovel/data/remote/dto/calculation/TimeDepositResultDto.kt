/*
 * Converts the Gson-parsed time deposit result into the presentation response object by setting
 * its properties after construction.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse

data class TimeDepositResultDto(
    @SerializedName("capital")
    val capital: Double? = null,
    @SerializedName("net_interest")
    val netInterest: Double? = null
) {
    fun toTimeDepositCalculationResponse(): TimeDepositCalculationResponse {
        return TimeDepositCalculationResponse().also {
            // A field missing from the JSON stays null here and is written as 0.0.
            it.capital = capital ?: 0.0
            it.netInterest = netInterest ?: 0.0
        }
    }
}
