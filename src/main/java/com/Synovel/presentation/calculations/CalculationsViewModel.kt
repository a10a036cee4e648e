/*
 * Drives a calculations screen that has four modes: credit, income tax, MTV and time deposit.
 * Selecting a mode stores it in a state flow, clears that mode's last result and loads the
 * reference data it needs. The calculate and load methods call remote use cases on the IO
 * dispatcher and cache each result in a private field. On success they call publishState, which
 * rebuilds the item list for whichever mode is current and sets a Content state. On failure they
 * set an Error state and emit an Info event with the message.
 */
package com.Synovel.presentation.calculations

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Info
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.data.CreditTermsResponse
import com.Synovel.data.IncomeTaxResult
import com.Synovel.domain.use_case.remote.get.FetchAvailableIncomeTaxYearsUseCase
import com.Synovel.domain.use_case.remote.get.FetchCreditTermsUseCase
import com.Synovel.domain.use_case.remote.get.FetchCreditsUseCase
import com.Synovel.domain.use_case.remote.get.FetchMVTVariablesUseCase
import com.Synovel.domain.use_case.remote.post.CalculateIncomeTaxUseCase
import com.Synovel.domain.use_case.remote.post.CalculateMVTUseCase
import com.Synovel.domain.use_case.remote.post.CalculateTimeDepositUseCase
import com.Synovel.presentation.calculations.credit.model.CreditResponse
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import com.Synovel.presentation.calculations.model.CreditType
import com.Synovel.presentation.calculations.mtv.model.MVTCalculationResponse
import com.Synovel.presentation.calculations.mtv.model.MVTResponse
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CalculationsViewModel @Inject constructor(
    private val fetchCreditTermsUseCase: FetchCreditTermsUseCase,
    private val fetchCreditsUseCase: FetchCreditsUseCase,
    private val fetchIncomeTaxYearsUseCase: FetchAvailableIncomeTaxYearsUseCase,
    private val calculateIncomeTaxUseCase: CalculateIncomeTaxUseCase,
    private val fetchMVTVariablesUseCase: FetchMVTVariablesUseCase,
    private val calculateMVTUseCase: CalculateMVTUseCase,
    private val calculateTimeDepositUseCase: CalculateTimeDepositUseCase,
) : BaseViewModel() {

    /**
     * Starts as INCOME_TAX. The items getter reads this value, so it decides which mode's list
     * every publishState emits.
     */
    private val mutableCalculationType = MutableStateFlow(CalculationType.INCOME_TAX)
    val calculationType: StateFlow<CalculationType> = mutableCalculationType

    /**
     * These caches survive mode switches. resetResult clears only the per-mode result fields, so
     * terms, years and MVT variables loaded earlier are kept until a reload replaces them.
     */
    private var creditTermsResult: CreditTermsResponse? = null
    private var incomeTaxYears: List<Int> = emptyList()
    private var incomeTaxResult: IncomeTaxResult? = null
    private var creditBanks: List<CreditResponse> = emptyList()
    private var mtvVariables: MVTResponse? = null
    private var mtvResult: MVTCalculationResponse? = null
    private var timeDepositResult: TimeDepositCalculationResponse? = null
    
    /**
     * Read by creditTermLabels, by the credit list builder and by the credit request, which passes
     * it as its apiValue.
     */
    var creditType: CreditType = CreditType.CONSUMER
        private set
    /**
     * creditTerm and creditAmount are set only by calculateCredit, before its request runs, so
     * they keep the last inputs even when that request fails.
     */
    var creditTerm: Int = 0
        private set
    var creditAmount: Int = 0
        private set

    /**
     * The mode is set first so that the loader's later publishState builds this mode's list. The
     * reset comes before the load so the published list carries no stale result. TIME_DEPOSIT
     * loads nothing and publishes at once.
     */
    fun selectCalculationType(type: CalculationType) {
        mutableCalculationType.value = type
        resetResult(type)
        when (type) {
            CalculationType.CREDIT -> loadCreditTerms()
            CalculationType.INCOME_TAX -> loadIncomeTaxYears()
            CalculationType.MTV -> loadMVTVariables()
            CalculationType.TIME_DEPOSIT -> refreshTimeDeposit()
        }
    }

    /**
     * Clears the bank rows so results fetched for the old type are not shown beside the new type's
     * terms. It republishes synchronously, with no network call.
     */
    fun selectCreditType(type: CreditType) {
        creditType = type
        creditBanks = emptyList()
        publishState()
    }

    /**
     * Unlike the load methods, the calculate methods set no Loading state, so the current content
     * stays visible while the request runs.
     */
    fun calculateCredit(term: Int, amount: Int) {
        creditTerm = term
        creditAmount = amount
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchCreditsUseCase(creditType.apiValue, term, amount)
                .onSuccess {
                    creditBanks = it
                    publishState()
                }
                .onError { message, _ ->
                    setState(CalculationState.Error(message))
                    emitEvent(Info(message))
                }
        }
    }

    fun calculateIncomeTax(year: Int, base: Double, wageIncome: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            calculateIncomeTaxUseCase(year, base, wageIncome)
                .onSuccess {
                    incomeTaxResult = it
                    publishState()
                }
                .onError { message, _ ->
                    setState(CalculationState.Error(message))
                    emitEvent(Info(message))
                }
        }
    }

    fun calculateMTV(event: CalculationEvent.CalculateMTV) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Passes the six event fields positionally, in the order the use case takes them.
            calculateMVTUseCase(
                event.isHybrid,
                event.vehicleType,
                event.vehicleAge,
                event.vehicleCC,
                event.vehicleValue,
                event.regYear
            )
                .onSuccess {
                    mtvResult = it
                    publishState()
                }
                .onError { message, _ ->
                    setState(CalculationState.Error(message))
                    emitEvent(Info(message))
                }
        }
    }

    fun calculateTimeDeposit(event: CalculationEvent.CalculateTimeDeposit) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            calculateTimeDepositUseCase(
                event.amount,
                event.yearlyInterest,
                event.days,
                event.currency
            )
                .onSuccess {
                    timeDepositResult = it
                    publishState()
                }
                .onError { message, _ ->
                    setState(CalculationState.Error(message))
                    emitEvent(Info(message))
                }
        }
    }

    /**
     * Time deposit needs no remote reference data, so refreshing it only rebuilds the list from
     * the cached result.
     */
    fun refreshTimeDeposit() {
        publishState()
    }

    fun loadCreditTerms() {
        // Loading is set synchronously before the coroutine starts, so the UI switches to Loading
        // before either Content or Error arrives.
        setState(CalculationState.Loading)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchCreditTermsUseCase()
                .onSuccess {
                    creditTermsResult = it
                    publishState()
                }
                .onError { message, _ ->
                    setState(CalculationState.Error(message))
                    emitEvent(Info(message))
                }
        }
    }

    fun loadIncomeTaxYears() {
        setState(CalculationState.Loading)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchIncomeTaxYearsUseCase()
                .onSuccess {
                    incomeTaxYears = it
                    publishState()
                }
                .onError { message, _ ->
                    setState(CalculationState.Error(message))
                    emitEvent(Info(message))
                }
        }
    }

    fun loadMVTVariables() {
        setState(CalculationState.Loading)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchMVTVariablesUseCase()
                .onSuccess {
                    mtvVariables = it
                    publishState()
                }
                .onError { message, _ ->
                    setState(CalculationState.Error(message))
                    emitEvent(Info(message))
                }
        }
    }

    /**
     * The list is built for the mode that is current when this runs, not the mode that started the
     * request. If the user switches modes mid-request, the result is still cached, but the new
     * mode's list is what gets published.
     */
    private fun publishState() {
        setState(CalculationState.Content(items))
    }

    /**
     * This is recomputed on every access from the cached fields; nothing is memoized.
     */
    val items: List<CalculationItem>
        get() = when (mutableCalculationType.value) {
            CalculationType.CREDIT -> creditItems
            CalculationType.INCOME_TAX -> incomeTaxItems
            CalculationType.MTV -> mtvItems
            CalculationType.TIME_DEPOSIT -> timeDepositItems
        }

    /**
     * Example: CONSUMER with no banks gives two items, CreditTypes and CreditCalculation with
     * hasResults false. With three banks it gives those two, a header and three bank rows, six
     * items in all.
     */
    val creditItems: List<CalculationItem>
        get() {
            val items = mutableListOf<CalculationItem>()
            items.add(CalculationItem.CreditTypes(selectedType = creditType))
            val terms = creditTermLabels
            items.add(
                CalculationItem.CreditCalculation(
                    terms = terms,
                    selectedType = creditType,
                    hasResults = creditBanks.isNotEmpty()
                )
            )
            if (creditBanks.isNotEmpty()) {
                items.add(CalculationItem.CreditHeader())
                items.addAll(
                    creditBanks.map { bank ->
                        CalculationItem.CreditBank(
                            id = "credit_bank_${bank.id}",
                            bankName = bank.bank.name,
                            creditName = bank.name,
                            interestRate = bank.interestRate,
                            minTerm = bank.minTerm,
                            maxTerm = bank.maxTerm,
                            creditId = bank.id,
                            slug = bank.slug,
                            bankSlug = bank.bank.slug,
                        )
                    }
                )
            }
            return items
        }

    val creditTermLabels: List<String>
        get() {
            // Returns an empty list until loadCreditTerms has succeeded at least once.
            val terms = creditTermsResult ?: return emptyList()
            val values = when (creditType) {
                CreditType.CONSUMER -> terms.consumerLoanTerms
                CreditType.MORTGAGE -> terms.mortgageLoanTerms
                CreditType.VEHICLE -> terms.vehicleLoanTerms
            }
            // Each term value becomes a label with " Ay" appended; for example, 12 becomes "12
            // Ay".
            return values.map { "$it Ay" }
        }

    /**
     * Always exactly one item, even before the years load. In that case years is empty and result
     * is null.
     */
    val incomeTaxItems: List<CalculationItem>
        get() {
            return listOf(
                CalculationItem.IncomeTax(
                    years = incomeTaxYears,
                    result = incomeTaxResult
                )
            )
        }

    val mtvItems: List<CalculationItem>
        get() {
            // Until the MVT variables load, the MTV mode publishes an empty list rather than a
            // form.
            val variables = mtvVariables ?: return emptyList()
            return listOf(
                CalculationItem.MTV(
                    variables = variables,
                    result = mtvResult
                )
            )
        }

    /**
     * Always exactly one item, whose result stays null until a time deposit calculation succeeds.
     */
    val timeDepositItems: List<CalculationItem>
        get() = listOf(
            CalculationItem.TimeDeposit(result = timeDepositResult)
        )

    /**
     * Only the given mode's result is cleared; the other modes' results and all reference data
     * stay cached.
     */
    fun resetResult(type: CalculationType) {
        when (type) {
            CalculationType.CREDIT -> {
                creditBanks = emptyList()
            }
            CalculationType.INCOME_TAX -> {
                incomeTaxResult = null
            }
            CalculationType.MTV -> {
                mtvResult = null
            }
            CalculationType.TIME_DEPOSIT -> {
                timeDepositResult = null
            }
        }
    }
}
