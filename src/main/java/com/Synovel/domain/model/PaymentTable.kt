/*
 * Holds one month's row of payment figures, each stored as a String rather than a number.
 */
package com.Synovel.domain.model

data class PaymentTable(
    var month: String,
    var dept: String,
    var capital: String,
    var monthlyInterest: String,
    var monthlyBSMV: String,
    var monthlyKKDF: String,
    var payment: String,
    var interestRate: String
)
