/*
 * Parses a calculated amount and converts it to an MVTCalculationResponse.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse

data class MVTCalculationResultDto (
    @SerializedName("amount")
    val amount: Double? = null
) {
    fun toMVTCalculationResponse() = MVTCalculationResponse().apply {
        // A null becomes 0.0, so a missing amount looks the same as a real zero.
        amount = this@MVTCalculationResultDto.amount ?: 0.0
    }
}
