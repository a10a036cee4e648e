/*
 * Gson model for allowed loan terms per loan type; each list stays empty when its key is absent.
 */
package com.Synovel.data

import com.google.gson.annotations.SerializedName

class CreditTermsResponse {
    @SerializedName("konut")
    var mortgageLoanTerms = ArrayList<Int>()

    @SerializedName("tasit")
    var vehicleLoanTerms = ArrayList<Int>()

    @SerializedName("ihtiyac")
    var consumerLoanTerms = ArrayList<Int>()
}
