/*
 * Parses a tax amount and converts it to an IncomeTaxResult.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName
import com.Synovel.data.IncomeTaxResult

data class IncomeTaxResultDto(
    @SerializedName("amount")
    val amount: Double? = null
) {
    fun toIncomeTaxResult() = IncomeTaxResult().apply {
        // A missing amount becomes 0.0.
        amount = this@IncomeTaxResultDto.amount ?: 0.0
    }
}
