/*
 * Lists every kind of calculation request as one sealed hierarchy, each data class carrying only
 * the inputs its case needs. Because the parent is sealed, a `when` over a request can cover all
 * six cases without an else branch.
 */
package app.credit.model

import com.Synovel.presentation.calculations.model.CreditType

sealed class CalculationRequest {
    data class CalculateCredit(
        val term: Int,
        val amount: Int
    ) : CalculationRequest()

    data class OpenCreditDetail(
        val creditId: Int,
        val creditName: String,
        val creditType: CreditType,
        val term: Int,
        val amount: Int
    ) : CalculationRequest()

    data class SelectCreditType(
        val type: CreditType
    ) : CalculationRequest()

    data class CalculateMTV(
        val isHybrid: Int,
        val vehicleType: Int,
        val vehicleAge: Int,
        val vehicleCC: Int,
        val vehicleValue: Int,
        val regYear: Int
    ) : CalculationRequest()

    /**
     * Amount and interest are Doubles here, while the credit requests use whole-number Int
     * amounts.
     */
    data class CalculateTimeDeposit(
        val amount: Double,
        val days: Int,
        val yearlyInterest: Double,
        val currency: String
    ) : CalculationRequest()

    data class CalculateIncomeTax(
        val year: Int,
        val base: Double,
        val wageIncome: Int
    ) : CalculationRequest()
}
