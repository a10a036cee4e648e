/*
 * Gson reads one month of raw amounts, and toPaymentTable turns each amount into display text with
 * formatNumber, adding an interest rate that the caller supplies.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.domain.model.PaymentTable
import com.google.gson.annotations.SerializedName

/**
 * One month of a credit's repayment plan.
 */
data class PaymentTableDto(
    @SerializedName("month") var month: Int? = null,
    @SerializedName("dept") var dept: Double? = null,
    @SerializedName("capital") var capital: Double? = null,
    @SerializedName("monthlyInterest") var monthlyInterest: Double? = null,
    @SerializedName("monthlyBSMV") var monthlyBSMV: Double? = null,
    @SerializedName("monthlyKKDF") var monthlyKKDF: Double? = null,
    @SerializedName("payment") var payment: Double? = null
) {
    /**
     * interestRate does not come from the JSON; the caller passes it in. Money columns use
     * formatNumber(2, 2), while the rate uses formatNumber's defaults. A null month gives an empty
     * string, because month?.toString() is null and orEmpty replaces it.
     */
    fun toPaymentTable(interestRate: Double) = PaymentTable(
        month = month?.toString().orEmpty(),
        dept = dept.formatNumber(2, 2),
        capital = capital.formatNumber(2, 2),
        monthlyInterest = monthlyInterest.formatNumber(2, 2),
        monthlyBSMV = monthlyBSMV.formatNumber(2, 2),
        monthlyKKDF = monthlyKKDF.formatNumber(2, 2),
        payment = payment.formatNumber(2, 2),
        interestRate = interestRate.formatNumber()
    )
}
