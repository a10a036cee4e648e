/*
 * Holds one credit offer read from JSON by Gson under the SerializedName keys and turns it into
 * the domain Credit model. Every constructor parameter has a default, so a key absent from the
 * JSON keeps null, an empty BankDto or an empty list. toCredit then fills gaps with orZero or
 * empty text, formats the numeric amounts and builds each payment table row with the offer's own
 * interest rate. Many parsed fields, such as bank, the URLs and the _str texts, are not carried
 * into Credit.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.Credit
import com.google.gson.annotations.SerializedName

/**
 * The mutable fields can be changed after parsing, and any change made before toCredit is called
 * shows up in the Credit it returns.
 */
data class CreditDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("bank") var bank: BankDto? = BankDto(),
    @SerializedName("name") var name: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("loanType") var loanType: Int? = null,
    @SerializedName("loanSubType") var loanSubType: Int? = null,
    @SerializedName("isSponsored") var isSponsored: Boolean? = null,
    @SerializedName("rating") var rating: Int? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("term") var term: Int? = null,
    @SerializedName("interestRate") var interestRate: Double? = null,
    @SerializedName("monthlyPayment") var monthlyPayment: Double? = null,
    @SerializedName("totalPayment") var totalPayment: Double? = null,
    @SerializedName("totalExpense") var totalExpense: Double? = null,
    @SerializedName("totalInterest") var totalInterest: Double? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("calcType") var calcType: Int? = null,
    @SerializedName("minTerm") var minTerm: Int? = null,
    @SerializedName("maxTerm") var maxTerm: Int? = null,
    @SerializedName("minAmount") var minAmount: Double? = null,
    @SerializedName("maxAmount") var maxAmount: Double? = null,
    @SerializedName("minRatio") var minRatio: Double? = null,
    @SerializedName("maxRatio") var maxRatio: Double? = null,
    @SerializedName("maxSupplyPercent") var maxSupplyPercent: Int? = null,
    @SerializedName("maxSupplyPercentUsed") var maxSupplyPercentUsed: Int? = null,
    @SerializedName("guarantor") var guarantor: String? = null,
    @SerializedName("guarantorUsed") var guarantorUsed: String? = null,
    @SerializedName("assurance") var assurance: String? = null,
    @SerializedName("requiredDocuments") var requiredDocuments: String? = null,
    @SerializedName("disbursements") var disbursements: ArrayList<DisbursementsDto> = arrayListOf(),
    @SerializedName("importantNote") var importantNote: String? = null,
    @SerializedName("detailUrl") var detailUrl: String? = null,
    @SerializedName("details") var details: String? = null,
    @SerializedName("applicationUrl") var applicationUrl: String? = null,
    @SerializedName("isApplicable") var isApplicable: Boolean? = null,
    @SerializedName("applicationType") var applicationType: Int? = null,
    @SerializedName("redirectUrl") var redirectUrl: String? = null,
    @SerializedName("interestRatesByMonths") var interestRatesByMonths: ArrayList<DisbursementsDto> = arrayListOf(),
    @SerializedName("paymentTable") var paymentTable: ArrayList<PaymentTableDto> = arrayListOf(),
    @SerializedName("availableTerms") var availableTerms: ArrayList<Int> = arrayListOf(),
    @SerializedName("creditTypeName") var creditTypeName: String? = null,
    @SerializedName("minAmount_str") var minAmountStr: String? = null,
    @SerializedName("maxAmount_str") var maxAmountStr: String? = null,
    @SerializedName("interestRate_str") var interestRateStr: String? = null
) {
    // Builds a new Credit on each call from the current field values and keeps no state of its
    // own. The amount fields go through formatNumber, so Credit receives them in that function's
    // output form.
    fun toCredit(): Credit {

        // The disbursements fold joins every description with no separator, and a null description
        // adds nothing. For example, descriptions "A", null and "B" give "AB", and an empty list
        // gives "". Every payment table row is converted with the same interestRate.orZero()
        // value.
        return Credit(
            creditTypeName = this.creditTypeName.orEmpty(),
            minTerm = minTerm.orZero(),
            maxTerm = maxTerm.orZero(),
            minAmount = minAmount.formatNumber(),
            maxAmount = maxAmount.formatNumber(),
            assurance = assurance.orEmpty(),
            disbursements = disbursements.fold("") { acc, item -> acc + item.description.orEmpty() },
            details = details.orEmpty(),
            term = term.orZero(),
            amount = amount.formatNumber(),
            paymentTable = paymentTable.map { it.toPaymentTable(interestRate.orZero()) }
        )
    }
}
