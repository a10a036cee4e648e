/*
 * Holds three lists of integer loan terms that Gson fills from the JSON keys given in each
 * SerializedName.
 */
package loan

import com.google.gson.annotations.SerializedName

class LoanTermsSettings {
    @SerializedName("konut")
    var mortgageLoanTerms = ArrayList<Int>()

    @SerializedName("tasit")
    var vehicleLoanTerms = ArrayList<Int>()

    @SerializedName("ihtiyac")
    var consumerLoanTerms = ArrayList<Int>()
}
