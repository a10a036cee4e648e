/*
 * Holds a term and an amount as display strings for a payment-info header.
 */
package com.Synovel.presentation.calculations.credit.model.viewModel

class CreditDetailPaymentInfoHeaderViewModel (
    var term: String,
    var amount: String
)
