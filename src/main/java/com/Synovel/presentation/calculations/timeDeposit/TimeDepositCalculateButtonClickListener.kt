/*
 * Callback that receives the amount, day count, yearly interest and currency string when calculate
 * is pressed.
 */
package com.Synovel.presentation.calculations.timeDeposit

interface TimeDepositCalculateButtonClickListener {
    fun timeDepositCalculateButtonClicked(
        amount: Double,
        day: Int,
        yearlyInterest: Double,
        currencyType: String
    )
}
