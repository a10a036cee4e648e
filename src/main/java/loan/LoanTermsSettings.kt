package loan

import kf.Key

/**
 * Each list holds the allowed terms for one loan kind, read under the given key.
 */
class LoanTermsSettings {
    @Key("konut")
    var mortgageLoanTerms = ArrayList<Int>()

    @Key("tasit")
    var vehicleLoanTerms = ArrayList<Int>()

    @Key("ihtiyac")
    var consumerLoanTerms = ArrayList<Int>()
}
