/*
 * Mutable holder for one month's row of a credit payment table, with all amounts as Double.
 */
package com.Synovel.presentation.calculations.credit.viewHolders

class CreditPaymentTableItemViewModel(
    var month: Int,
    var payment: Double,
    var capital: Double,
    var monthlyInterest: Double,
    var interestRate: Double,
    var monthlyKKDF: Double,
    var monthlyBSMV: Double,
    var debt: Double
)
