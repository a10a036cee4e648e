/*
 * Defines a sealed set of item variants, each exposing a string id, so a `when` over
 * CalculationItem must handle every variant. Variants with a result field start with it null, and
 * most variants default their id to a fixed literal.
 */
package com.Synovel.presentation.calculations.model

import com.Synovel.data.IncomeTaxResult
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse
import com.Synovel.presentation.calculations.mtv.model.MVTResponse
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse

sealed class CalculationItem {
    /**
     * Each defaulted variant uses its own literal, so ids differ across variants, but two
     * instances of one defaulted variant share an id unless the caller passes another.
     */
    abstract val id: String

    data class MTV(
        override val id: String = "mtv",
        val variables: MVTResponse,
        val result: MVTCalculationResponse? = null
    ) : CalculationItem()

    data class CreditHeader(
        override val id: String = "credit_header"
    ) : CalculationItem()

    data class CreditTypes(
        override val id: String = "credit_types",
        val selectedType: CreditType = CreditType.CONSUMER
    ) : CalculationItem()

    /**
     * Unlike the other variants, id has no default here, so each bank row must be given its own
     * id.
     */
    data class CreditBank(
        override val id: String,
        val bankName: String,
        val creditName: String,
        val interestRate: Double,
        val minTerm: Int,
        val maxTerm: Int,
        val creditId: Int,
        val slug: String,
        val bankSlug: String
    ) : CalculationItem()

    data class CreditCalculation(
        override val id: String = "credit_calc",
        val terms: List<String>,
        val selectedType: CreditType,
        val hasResults: Boolean = false
    ) : CalculationItem()

    data class IncomeTax(
        override val id: String = "income_tax",
        val years: List<Int>,
        val result: IncomeTaxResult? = null
    ) : CalculationItem()

    data class TimeDeposit(
        override val id: String = "time_deposit",
        val result: TimeDepositCalculationResponse? = null
    ) : CalculationItem()
}
