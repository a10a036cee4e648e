/*
 * Lists the fixed set of user actions a calculations screen sends to its handler, each subclass
 * carrying only the inputs for that action. Being sealed, a when over these events can cover every
 * case without an else branch.
 */
package com.Synovel.presentation.calculations.model

sealed class CalculationEvent {
    data class CalculateCredit(val term: Int, val amount: Int) : CalculationEvent()
    data class OpenCreditDetail(val creditId: Int, val creditName: String, val creditType: CreditType, val term: Int, val amount: Int) : CalculationEvent()
    data class CalculateMTV(val isHybrid: Int, val vehicleType: Int, val vehicleAge: Int, val vehicleCC: Int, val vehicleValue: Int, val regYear: Int) : CalculationEvent()
    /**
     * From the income tax row, wageIncome is 1 for the first income type entry and 0 otherwise.
     */
    data class CalculateIncomeTax(val year: Int, val base: Double, val wageIncome: Int) : CalculationEvent()
    data class CalculateTimeDeposit(val amount: Double, val days: Int, val yearlyInterest: Double, val currency: String) : CalculationEvent()
    data class SelectCreditType(val type: CreditType) : CalculationEvent()
}
