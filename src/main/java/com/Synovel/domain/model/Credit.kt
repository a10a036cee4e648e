/*
 * Holds a credit offer's term and amount limits, chosen values and payment rows, with every
 * property reassignable.
 */
package com.Synovel.domain.model

data class Credit(
    var creditTypeName: String,
    var minTerm: Int,
    var maxTerm: Int,
    var minAmount: String,
    var maxAmount: String,
    var assurance: String,
    var disbursements: String,
    var details: String,
    var term: Int,
    var amount: String,
    var paymentTable: List<PaymentTable>
)
