/*
 * Describes the screen's sections as a sealed set of immutable states, each with an `id`. Result
 * fields start null and are filled by building a new copy rather than by changing the existing
 * value.
 */
package app.credit.model

import com.Synovel.presentation.calculations.model.CreditType
import com.Synovel.data.IncomeTaxResult
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse
import com.Synovel.presentation.calculations.mtv.model.MVTResponse
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse

sealed class CreditScreenState {
    /**
     * Every subclass has a fixed default id except CreditBank, which has none, so each bank entry
     * must be given its own id by the caller.
     */
    abstract val id: String

    data class CreditHeader(
        override val id: String = "credit_header"
    ) : CreditScreenState()

    data class CreditTypes(
        override val id: String = "credit_types",
        val selectedType: CreditType = CreditType.CONSUMER
    ) : CreditScreenState()

    /**
     * The terms list holds display strings, not numbers, and hasResults stays false unless it is
     * set explicitly.
     */
    data class CreditCalculation(
        override val id: String = "credit_calc",
        val terms: List<String>,
        val selectedType: CreditType,
        val hasResults: Boolean = false
    ) : CreditScreenState()

    data class CreditBank(
        override val id: String,
        val bankName: String,
        val creditName: String,
        val interestRate: Double,
        val minTerm: Int,
        val maxTerm: Int,
        val creditId: Int,
        val slug: String,
        val bankSlug: String
    ) : CreditScreenState()

    /**
     * The result stays null until a calculation response is supplied, while variables is always
     * required.
     */
    data class MTV(
        override val id: String = "mtv",
        val variables: MVTResponse,
        val result: MVTCalculationResponse? = null
    ) : CreditScreenState()

    data class TimeDeposit(
        override val id: String = "time_deposit",
        val result: TimeDepositCalculationResponse? = null
    ) : CreditScreenState()

    /**
     * The years list gives the selectable tax years, and the result remains null until a computed
     * result is passed in.
     */
    data class IncomeTax(
        override val id: String = "income_tax",
        val years: List<Int>,
        val result: IncomeTaxResult? = null
    ) : CreditScreenState()
}
