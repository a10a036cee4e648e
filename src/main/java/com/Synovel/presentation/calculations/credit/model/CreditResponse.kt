/*
 * A mutable holder filled field by field. Every value has a default, so a missing field leaves
 * zero, an empty string or an empty Bank instead of null.
 */
package com.Synovel.presentation.calculations.credit.model

/**
 * One bank's offer for the asked credit type, term and amount.
 */
class CreditResponse {
    var id: Int = 0
    var bank: Bank = Bank()
    var name: String = ""
    var slug: String = ""
    var rating: Int = 0
    var amount: Int = 0
    var term: Int = 0
    var interestRate: Double = 0.0
    /**
     * Payment totals and amount bounds are text, so they need parsing before any arithmetic.
     */
    var monthlyPayment: String = ""
    var totalPayment: String = ""
    var totalExpense: String = ""
    var currency: String = ""
    var calcType: Int = 0
    var minTerm: Int = 0
    var maxTerm: Int = 0
    var minAmount: String = ""
    var maxAmount: String = ""
    var maxSupplyPercent: Int = 0
    var maxSupplyPercentUsed: Int = 0
}
