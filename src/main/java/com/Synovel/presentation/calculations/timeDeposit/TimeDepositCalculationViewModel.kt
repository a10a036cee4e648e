/*
 * Pairs the calculate callback with a response that stays null until a result is stored.
 */
package com.Synovel.presentation.calculations.timeDeposit

class TimeDepositCalculationViewModel(
    var timeDepositCalculateButtonClickListener: TimeDepositCalculateButtonClickListener,
    var calculationResult: TimeDepositCalculationResponse? = null
)
