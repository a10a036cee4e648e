package com.Synovel.data.remote.dto.calculation

import kf.c_2
import mtv.MtvResult

data class MVTCalculationResultDto (
    @c_2("amount")
    val amount: Double? = null
) {
    /**
     * Absent amount becomes 0.0, so callers cannot tell a missing result from zero.
     */
    fun toMVTCalculationResponse() = MtvResult().apply {
        amount = this@MVTCalculationResultDto.amount ?: 0.0
    }
}
