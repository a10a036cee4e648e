package com.Synovel.data.remote.dto.calculation

import kf.c_2
import loan.IncomeTaxResult

data class IncomeTaxResultDto(
    @c_2("amount")
    val amount: Double? = null
) {
    /**
     * A missing amount maps to 0.0, indistinguishable from a real zero.
     */
    fun toIncomeTaxResult() = IncomeTaxResult().apply {
        amount = this@IncomeTaxResultDto.amount ?: 0.0
    }
}
