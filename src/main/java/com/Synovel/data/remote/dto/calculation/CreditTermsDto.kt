/*
 * Parses term lists for three loan kinds and converts them to a CreditTermsResponse, where an
 * absent list becomes an empty one.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName
import com.Synovel.data.CreditTermsResponse

data class CreditTermsDto(
    @SerializedName("ihtiyac")
    val consumerLoanTerms: List<Int>? = null,
    @SerializedName("konut")
    val mortgageLoanTerms: List<Int>? = null,
    @SerializedName("tasit")
    val vehicleLoanTerms: List<Int>? = null
) {
    /**
     * Inside apply the bare names refer to the response, so the this@CreditTermsDto label is
     * needed to read the DTO's own lists.
     */
    fun toCreditTermsResponse() = CreditTermsResponse().apply {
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
