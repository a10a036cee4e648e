/*
 * Holds a time-deposit result: capital and net interest, both zero by default.
 */
package com.Synovel.presentation.calculations.timeDeposit

class TimeDepositCalculationResponse {
    var capital: Double = 0.0
    var netInterest: Double = 0.0
}
