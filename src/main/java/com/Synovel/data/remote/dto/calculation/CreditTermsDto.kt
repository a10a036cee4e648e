package com.Synovel.data.remote.dto.calculation

import kf.c_2
import loan.LoanTermsSettings

data class CreditTermsDto(
    @c_2("ihtiyac")
    val consumerLoanTerms: List<Int>? = null,
    @c_2("konut")
    val mortgageLoanTerms: List<Int>? = null,
    @c_2("tasit")
    val vehicleLoanTerms: List<Int>? = null
) {
    /**
     * Each absent term list becomes an empty ArrayList, never null.
     */
    fun toCreditTermsResponse() = LoanTermsSettings().apply {
        // Copies into a fresh ArrayList, so changes to the settings do not reach this DTO's list.
        this.consumerLoanTerms = ArrayList(
            this@CreditTermsDto.consumerLoanTerms ?: emptyList()
        )
        this.mortgageLoanTerms = ArrayList(
            this@CreditTermsDto.mortgageLoanTerms ?: emptyList()
        )
        this.vehicleLoanTerms = ArrayList(
            this@CreditTermsDto.vehicleLoanTerms ?: emptyList()
        )
    }
}
