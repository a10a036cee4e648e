/*
 * Gson reads one credit calculation result into CalculationCreditDto, and every field is nullable,
 * so a missing key stays null. toCreditResponse builds a CreditResponse through its setters and
 * replaces each null with a default: zero for numbers and an empty string for text. The nested
 * bank DTO converts itself through its own toBank.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName

import com.Synovel.presentation.calculations.credit.model.Bank
import com.Synovel.presentation.calculations.credit.model.CreditResponse

data class CalculationCreditDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("bank") val bank: CreditBankDto? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("term") val term: Int? = null,
    @SerializedName("interestRate") val interestRate: Double? = null,
    @SerializedName("monthlyPayment") val monthlyPayment: Double? = null,
    @SerializedName("totalPayment") val totalPayment: Double? = null,
    @SerializedName("totalExpense") val totalExpense: Double? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("calcType") val calcType: Int? = null,
    @SerializedName("minTerm") val minTerm: Int? = null,
    @SerializedName("maxTerm") val maxTerm: Int? = null,
    @SerializedName("minAmount") val minAmount: String? = null,
    @SerializedName("maxAmount") val maxAmount: String? = null,
    @SerializedName("maxSupplyPercent") val maxSupplyPercent: Int? = null,
    @SerializedName("maxSupplyPercentUsed") val maxSupplyPercentUsed: Int? = null
){
    /**
     * Each call returns a new CreditResponse and leaves the DTO unchanged.
     */
    fun toCreditResponse(): CreditResponse {
        val creditResponse = CreditResponse()
        creditResponse.id = id ?: 0
        // A missing bank yields a default Bank instead of null, so callers never need a null
        // check on bank.
        creditResponse.bank = bank?.toBank() ?: Bank()
        creditResponse.name = name.orEmpty()
        creditResponse.slug = slug.orEmpty()
        creditResponse.rating = rating ?: 0
        creditResponse.amount = amount ?: 0
        creditResponse.term = term ?: 0
        creditResponse.interestRate = interestRate ?: 0.0
        // The three payment totals are stored as text. A null becomes 0.0, so the field reads
        // "0.0", and 1234.5 becomes "1234.5". Large values use Double's exponent form, so
        // 10000000.0 becomes "1.0E7".
        creditResponse.monthlyPayment = (monthlyPayment ?: 0.0).toString()
        creditResponse.totalPayment = (totalPayment ?: 0.0).toString()
        creditResponse.totalExpense = (totalExpense ?: 0.0).toString()
        creditResponse.currency = currency.orEmpty()
        creditResponse.calcType = calcType ?: 0
        creditResponse.minTerm = minTerm ?: 0
        creditResponse.maxTerm = maxTerm ?: 0
        // minAmount and maxAmount already arrive as strings in the JSON. They pass through
        // unchanged, and only a null becomes an empty string, so they are never reformatted the
        // way the totals are.
        creditResponse.minAmount = minAmount ?: ""
        creditResponse.maxAmount = maxAmount ?: ""
        creditResponse.maxSupplyPercent = maxSupplyPercent ?: 0
        creditResponse.maxSupplyPercentUsed = maxSupplyPercentUsed ?: 0
        return creditResponse
    }
}
