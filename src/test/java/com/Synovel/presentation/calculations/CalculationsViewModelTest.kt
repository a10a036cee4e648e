/*
 * Exercises CalculationsViewModel and the form view holders directly: use cases are built over one
 * StandInBackend repository, and results are read from the latest replayed ui state. The
 * view-model tests switch the calculation type, trigger a calculation and await the matching item.
 * The form tests inflate layouts in a plain activity and collect the CalculationEvents each holder
 * emits, checking that a missing or unparsable figure opens a dialog instead. The last test builds
 * CreditDetailViewModel from the same keys the screen would pass and checks that the payment table
 * adds up against the credit list.
 */
package com.Synovel.presentation.calculations

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.databinding.LayoutCalculationsCreditBinding
import com.Synovel.databinding.LayoutCalculationsIncomeTaxBinding
import com.Synovel.databinding.LayoutCalculationsTimeDepositBinding
import com.Synovel.domain.model.Credit
import com.Synovel.domain.model.PaymentTable
import com.Synovel.domain.use_case.remote.get.FetchAvailableIncomeTaxYearsUseCase
import com.Synovel.domain.use_case.remote.get.FetchCreditDetailUseCase
import com.Synovel.domain.use_case.remote.get.FetchCreditTermsUseCase
import com.Synovel.domain.use_case.remote.get.FetchCreditsUseCase
import com.Synovel.domain.use_case.remote.get.FetchMVTVariablesUseCase
import com.Synovel.domain.use_case.remote.post.CalculateIncomeTaxUseCase
import com.Synovel.domain.use_case.remote.post.CalculateMVTUseCase
import com.Synovel.domain.use_case.remote.post.CalculateTimeDepositUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.calculations.credit.viewHolders.CreditCalculationViewHolder
import com.Synovel.presentation.calculations.incomeTax.IncomeTaxCalculationViewHolder
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import com.Synovel.presentation.calculations.model.CreditType
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationViewHolder
import com.Synovel.presentation.credit_detail.CreditDetailViewModel
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CalculationsViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())
    private val repository = backend.public
    /**
     * Every view model made here is kept in this store, so clearing it after each test cancels
     * their viewModelScope coroutines.
     */
    private val store = ViewModelStore()

    @After
    fun stop() = store.clear()

    /**
     * The identity hash gives each view model its own key; putting under an existing key would
     * replace and clear the earlier one.
     */
    private fun <T : ViewModel> keep(vm: T) = vm.also { store.put("vm${System.identityHashCode(it)}", it) }

    /**
     * All use cases share one repository, so every call goes to the same backend.
     */
    private fun calculations() = keep(CalculationsViewModel(FetchCreditTermsUseCase(repository), FetchCreditsUseCase(repository),
        FetchAvailableIncomeTaxYearsUseCase(repository), CalculateIncomeTaxUseCase(repository), FetchMVTVariablesUseCase(repository),
        CalculateMVTUseCase(repository), CalculateTimeDepositUseCase(repository)))

    /**
     * Empty when no state has been emitted yet or when the latest state is not Content.
     */
    private fun CalculationsViewModel.items() = (uiState.replayCache.lastOrNull() as? CalculationState.Content)?.items.orEmpty()

    private inline fun <reified T : CalculationItem> CalculationsViewModel.item() = items().filterIsInstance<T>().firstOrNull()

    /**
     * Parses Turkish-formatted figures, where '.' groups thousands and ',' marks decimals; for
     * example "1.234,5" becomes 1234.5.
     */
    private fun String.number() = NumberFormat.getNumberInstance(Locale.forLanguageTag("tr-TR")).parse(this)!!.toDouble()

    @Test
    fun eachCalculatorComputesForOneInput() {
        val vm = calculations()
        vm.selectCalculationType(CalculationType.CREDIT)
        // The expected term list shows that the credit form has loaded before a calculation is
        // requested.
        await { vm.item<CalculationItem.CreditCalculation>()?.terms == listOf("3 Ay", "6 Ay", "12 Ay", "24 Ay", "36 Ay") }
        vm.calculateCredit(12, 100_000)
        // With this term and amount, the backend's data yields three offers.
        await { vm.items().filterIsInstance<CalculationItem.CreditBank>().size == 3 }

        vm.selectCalculationType(CalculationType.INCOME_TAX)
        // Years are expected newest first.
        await { vm.item<CalculationItem.IncomeTax>()?.years == listOf(2025, 2024) }
        vm.calculateIncomeTax(2025, 100_000.0, 0)
        await { (vm.item<CalculationItem.IncomeTax>()?.result?.amount ?: 0.0) > 0.0 }

        vm.selectCalculationType(CalculationType.MTV)
        await { vm.item<CalculationItem.MTV>() != null }
        // Each field is sent as an option code, and the check is only that a positive amount comes
        // back.
        vm.calculateMTV(CalculationEvent.CalculateMTV(isHybrid = 0, vehicleType = 1, vehicleAge = 1, vehicleCC = 1, vehicleValue = 1, regYear = 1))
        await { (vm.item<CalculationItem.MTV>()?.result?.amount ?: 0.0) > 0.0 }

        vm.selectCalculationType(CalculationType.TIME_DEPOSIT)
        vm.calculateTimeDeposit(CalculationEvent.CalculateTimeDeposit(100_000.0, 32, 40.0, "TRY"))
        await { vm.item<CalculationItem.TimeDeposit>()?.result != null }
        val deposit = vm.item<CalculationItem.TimeDeposit>()!!.result!!
        assertTrue(deposit.netInterest > 0)
        // The capital is the deposit plus its net interest, to within a cent.
        assertEquals(100_000 + deposit.netInterest, deposit.capital, 0.01)
    }

    @Test
    fun anEmptyAmountIsRefusedByEachForm() {
        // The app theme is applied so that the bindings' themed views can inflate in this plain
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        // The parent only supplies layout params, because every inflate passes attachToRoot false.
        val parent = FrameLayout(activity)
        val inflater = LayoutInflater.from(activity)
        val events = mutableListOf<CalculationEvent>()

        val credit = LayoutCalculationsCreditBinding.inflate(inflater, parent, false)
        // Each holder's callback appends to events; bind gives the credit form its term list and
        // type.
        CreditCalculationViewHolder(credit) { events += it }
            .bind(CalculationItem.CreditCalculation(terms = listOf("12 Ay"), selectedType = CreditType.CONSUMER))
        val deposit = LayoutCalculationsTimeDepositBinding.inflate(inflater, parent, false)
        TimeDepositCalculationViewHolder(deposit) { events += it }
        val tax = LayoutCalculationsIncomeTaxBinding.inflate(inflater, parent, false)
        IncomeTaxCalculationViewHolder(tax) { events += it }.bind(CalculationItem.IncomeTax(years = listOf(2025)))

        // Every field but the amount is filled.
        credit.editTextCreditTerm.setText("12 Ay")
        deposit.apply { editTextDay.setText("32"); editTextYearlyInterestRate.setText("40"); editTextCurrencyType.setText("Türk Lirası") }
        tax.editTextIncomeTaxYear.setText("2025")
        for (button in listOf(credit.buttonCalculate, deposit.buttonCalculate, tax.buttonCalculate)) {
            // The latest dialog is compared by identity, so a dialog left over from an earlier
            // button cannot pass for this click.
            val before = ShadowDialog.getLatestDialog()
            button.performClick()
            assertTrue(ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog().isShowing)
        }
        // No form emitted an event while its amount was empty.
        assertTrue(events.isEmpty())

        credit.editTextCreditAmount.setText("50000")
        credit.buttonCalculate.performClick()
        deposit.editTextTimeDepositAmount.setText("1000")
        deposit.buttonCalculate.performClick()
        tax.editTextIncomeBase.setText("90000")
        tax.buttonCalculate.performClick()
        // Events appear in click order and carry the parsed figures: 50000 as an Int for credit,
        // and Doubles for the deposit and income amounts.
        assertEquals(listOf(CalculationEvent.CalculateCredit(12, 50_000), CalculationEvent.CalculateTimeDeposit(1000.0, 32, 40.0, ""),
            CalculationEvent.CalculateIncomeTax(2025, 90_000.0, 0)), events)
    }

    @Test
    fun aFigureThatDoesNotParseIsRefusedNotSentAsZero() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val inflater = LayoutInflater.from(activity)
        val events = mutableListOf<CalculationEvent>()
        val credit = LayoutCalculationsCreditBinding.inflate(inflater, FrameLayout(activity), false)
        CreditCalculationViewHolder(credit) { events += it }
            .bind(CalculationItem.CreditCalculation(terms = listOf("12 Ay"), selectedType = CreditType.CONSUMER))
        val deposit = LayoutCalculationsTimeDepositBinding.inflate(inflater, FrameLayout(activity), false)
        TimeDepositCalculationViewHolder(deposit) { events += it }

        // "50.000" contains a group separator and "40,5" a decimal comma; neither form takes them,
        // and each shows a dialog instead of emitting an event.
        credit.apply { editTextCreditTerm.setText("12 Ay"); editTextCreditAmount.setText("50.000") }
        deposit.apply { editTextTimeDepositAmount.setText("1000"); editTextDay.setText("32"); editTextYearlyInterestRate.setText("40,5") }
        deposit.editTextCurrencyType.setText("Türk Lirası")
        for (button in listOf(credit.buttonCalculate, deposit.buttonCalculate)) {
            val before = ShadowDialog.getLatestDialog()
            button.performClick()
            assertTrue(ShadowDialog.getLatestDialog() !== before && ShadowDialog.getLatestDialog().isShowing)
        }
        assertEquals(emptyList<CalculationEvent>(), events)
    }

    @Test
    fun aCreditOfferOpensItsPaymentTableWhoseRowsSumToTheTotal() {
        val vm = calculations()
        vm.selectCalculationType(CalculationType.CREDIT)
        vm.calculateCredit(12, 100_000)
        await { vm.items().any { it is CalculationItem.CreditBank } }
        val offer = vm.item<CalculationItem.CreditBank>()!!
        // The expected total comes straight from the credits use case for the same term and
        // amount, matched to the offer by id; runBlocking is needed because the call suspends.
        val total = (runBlocking { FetchCreditsUseCase(repository)("ihtiyac", 12, 100_000) } as ApiSuccess).data
            .first { it.id == offer.creditId }.totalPayment.toDouble()

        // The extras CalculationsActivity.openCreditDetail puts on the detail screen's intent.
        val detail = keep(CreditDetailViewModel(SavedStateHandle(mapOf("creditType" to vm.creditType.apiValue, "creditId" to offer.creditId,
            "creditTerm" to vm.creditTerm, "creditAmount" to vm.creditAmount)), FetchCreditDetailUseCase(repository)))
        await { detail.events.replayCache.lastOrNull() is SuccessState }
        // The first item is the credit summary and the rest are monthly rows, so a 12-month credit
        // gives 12 rows.
        val rows = (detail.events.replayCache.last() as SuccessState).data
        val credit = rows.first() as Credit
        val table = rows.drop(1).map { it as PaymentTable }
        assertEquals(12, table.size)
        // Payments add up to the total and capital parts add up to the amount, within 0.1 for
        // rounding in the formatted figures.
        assertEquals(total, table.sumOf { it.payment.number() }, 0.1)
        assertEquals(credit.amount.number(), table.sumOf { it.capital.number() }, 0.1)
        // The remaining debt after the last month is zero.
        assertEquals(0.0, table.last().dept.number(), 0.01)
    }
}
