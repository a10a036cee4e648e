/*
 * Hosts a calculator screen with four tabs (credit, MTV, time deposit, income tax) above a
 * collapsible panel and a list of calculation rows. Picking a tab updates the header, recolors the
 * tabs, toggles the panel, tells CalculationsViewModel which CalculationType to show and logs an
 * analytics event. CalculationState values from the view model fill CalculationsAdapter. Row
 * events come back through handleCalculationEvent and become view model calls or a
 * CreditDetailActivity launch. On creation the title extra picks the starting tab by matching tab
 * text, and Info events from the view model appear as a snackbar.
 */
package com.Synovel.presentation.calculations

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.Synovel.R
import com.Synovel.common.base.Info
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.ActivityCalculationBinding
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.credit_detail.CreditDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalculationsActivity :
    Hilt_CalculationsActivity<ActivityCalculationBinding>({ inflater -> ActivityCalculationBinding.inflate(inflater) }) {

    private val viewModel: CalculationsViewModel by viewModels()

    // Built with the activity and wired to handleCalculationEvent in setupRecyclerView; that
    // callback is cleared again in onDestroy.
    private val adapter = CalculationsAdapter()

    // Both are set during onCreate (titleViews by initTitleViews, headerTitle by
    // selectTabFromIntent); reading either before that throws
    // UninitializedPropertyAccessException.
    lateinit var headerTitle: String
    lateinit var titleViews: ArrayList<TextView>

    // Starts true, so the first toggleDetails call collapses the panel; every toggle flips it,
    // whether the header or a tab triggered it.
    var detailsExpanded = true

    // Lazy, so the color lookup waits for first use in highlightSelectedTab, after onCreate,
    // instead of running while the activity is still being constructed.
    private val unselectedTextColor: Int by lazy {
        resolveBankTitleTextColor()
    }

    private val selectedTextColor: Int by lazy {
        resolveAssetValueColor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTitleViews()
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()

        // Runs last because it may performClick a tab, which needs the title list, click listeners
        // and observers already in place.
        selectTabFromIntent()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The adapter holds a function reference bound to this activity; clearing it stops row
        // events from reaching a destroyed activity.
        adapter.onEvent = null
        super.onDestroy()
    }

    private fun initTitleViews() {
        titleViews = arrayListOf(
            binding.textViewTitleMTVCalculation,
            binding.textViewTitleCreditCalculation,
            binding.textViewTitleDepositRateCalculation,
            binding.textViewTitleIncomeTaxCalculation
        )
    }

    private fun setupRecyclerView() {
        binding.rvCalculations.adapter = adapter
        // With no item animator, rows changed by submitList are redrawn in place without the
        // default change animations.
        binding.rvCalculations.itemAnimator = null
        adapter.onEvent = ::handleCalculationEvent
    }

    private fun setupClickListeners() {
        binding.textViewCalculationMethodTitle.setOnClickListener { onHeaderClick() }
        binding.textViewTitleCreditCalculation.setOnClickListener { onCreditTabClick() }
        binding.textViewTitleMTVCalculation.setOnClickListener { onMtvTabClick() }
        binding.textViewTitleDepositRateCalculation.setOnClickListener { onDepositTabClick() }
        binding.textViewTitleIncomeTaxCalculation.setOnClickListener { onIncomeTaxTabClick() }
        binding.imgBack.setOnClickListener { onBackButtonClick() }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and starts again each
            // time it returns to that state; values that are not a CalculationState are dropped by
            // the safe cast.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { (it as? CalculationState)?.let(::handleState) }
            }
        }
        // A server's refusal of a calculation comes as an Info event.
        collectLatestLifecycleFlow(viewModel.events) { if (it is Info) binding.root.showSnackbar(it.infoMessage) }
    }

    private fun onHeaderClick() {
        toggleDetails()
    }

    // Each tab handler keeps the same order: header text, tab color, panel toggle, view model
    // type, analytics; the title passed to trackScreen must match one of its branches to be
    // logged.
    private fun onCreditTabClick() {
        binding.textViewCalculationMethodTitle.text = getString(R.string.txt_title_credit_calculation)
        highlightSelectedTab(binding.textViewTitleCreditCalculation)
        toggleDetails()
        viewModel.selectCalculationType(CalculationType.CREDIT)
        trackScreen(getString(R.string.txt_title_credit_calculation))
    }

    private fun onMtvTabClick() {
        binding.textViewCalculationMethodTitle.text = getString(R.string.txt_title_mtv_calculation)
        highlightSelectedTab(binding.textViewTitleMTVCalculation)
        toggleDetails()
        viewModel.selectCalculationType(CalculationType.MTV)
        trackScreen(getString(R.string.txt_title_mtv_calculation))
    }

    private fun onDepositTabClick() {
        binding.textViewCalculationMethodTitle.text = getString(R.string.txt_title_deposit_rate_calculation)
        highlightSelectedTab(binding.textViewTitleDepositRateCalculation)
        toggleDetails()
        viewModel.selectCalculationType(CalculationType.TIME_DEPOSIT)
        trackScreen(getString(R.string.txt_title_deposit_rate_calculation))
    }

    private fun onIncomeTaxTabClick() {
        binding.textViewCalculationMethodTitle.text = getString(R.string.txt_title_income_tax_calculation)
        highlightSelectedTab(binding.textViewTitleIncomeTaxCalculation)
        toggleDetails()
        viewModel.selectCalculationType(CalculationType.INCOME_TAX)
        trackScreen(getString(R.string.txt_title_income_tax_calculation))
    }

    private fun onBackButtonClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun selectTabFromIntent() {
        headerTitle = intent.getStringExtra("title").orEmpty()
        // Matching is on the tab's displayed text, so the extra must equal a localized tab title
        // exactly; an absent or unknown title selects no tab and leaves the panel as it is.
        val tab = titleViews.firstOrNull { it.text == headerTitle }
        // A match runs the full tab handler, including toggleDetails, so the panel collapses and
        // the view model receives the type.
        tab?.performClick()
        trackScreen(headerTitle)
    }

    private fun trackScreen(title: String?) {
        // Maps a localized title back to a fixed analytics name, e.g. the credit title string
        // gives credit_calculation; null, empty or any other text yields the empty name, so
        // nothing is logged.
        val eventName = when {
            title == getString(R.string.txt_title_credit_calculation) -> "credit_calculation"
            title == getString(R.string.txt_title_mtv_calculation) -> "mtv_calculation"
            title == getString(R.string.txt_title_deposit_rate_calculation) -> "deposit_rate_calculation"
            title == getString(R.string.txt_title_income_tax_calculation) -> "income_tax_calculation"
            else -> ""
        }

        if (eventName.isNotBlank()) {
            AnalyticsHelper.logEvent(eventName)
        }
    }

    private fun highlightSelectedTab(selectedView: TextView) {
        selectedView.setTextColor(selectedTextColor)
        // Every other tab is reset, so only the passed tab keeps the selected color after each
        // call.
        titleViews.forEach { view ->
            if (view != selectedView) {
                view.setTextColor(unselectedTextColor)
            }
        }
    }

    private fun toggleDetails() {
        val detailsLayout = binding.linearLayoutList

        // Expands when collapsed and collapses otherwise; the flag flips as soon as the animation
        // starts, not when it ends.
        if (!detailsExpanded) {
            expandView(detailsLayout)
        } else {
            collapseView(detailsLayout)
        }

        detailsExpanded = !detailsExpanded
    }

    private fun collapseView(v: View) {
        // Height is read once before animating; e.g. 600 px on a density-3 screen shrinks over 200
        // ms, and at interpolatedTime 0.5 the layout height is 300 px.
        val initialHeight = v.measuredHeight
        val animator = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // On the last frame the view is hidden with GONE rather than given height 0; its
                // layout params keep the last shrunk height until expandView resets them.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    val layoutParams = v.layoutParams
                    layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            // Reporting changed bounds tells the animation framework that each frame alters the
            // view's size.
            override fun willChangeBounds(): Boolean = true
        }

        // One millisecond per dp of height
        animator.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(animator)
    }

    private fun expandView(v: View) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The measured height sets both the end size and the duration; e.g. 450 px on a
        // density-1.5 screen grows over 300 ms, reaching 225 px halfway.
        val targetHeight = v.measuredHeight

        // Starting at 1 px and making the view VISIBLE before the animation lets it grow from
        // almost nothing instead of appearing at full size.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE

        val animator = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                v.layoutParams.height =
                    if (interpolatedTime == 1f) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt()
                    }

                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }

        // One millisecond per dp of height
        animator.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(animator)
    }

    private fun handleState(state: CalculationState) {
        // Loading and Error leave the current rows on screen unchanged; only Content replaces the
        // adapter's list.
        when (state) {
            is CalculationState.Loading -> Unit
            is CalculationState.Content -> adapter.submitList(state.items)
            is CalculationState.Error -> Unit
        }
    }

    private fun handleCalculationEvent(event: CalculationEvent) {
        when (event) {
            is CalculationEvent.SelectCreditType -> viewModel.selectCreditType(event.type)

            is CalculationEvent.CalculateCredit -> {
                // Term and amount in the analytics event come from the event, while credit_type is
                // read from the view model after calculateCredit, so it is whatever type the view
                // model holds then.
                viewModel.calculateCredit(event.term, event.amount)
                AnalyticsHelper.logEvent(
                    "credit_calculate_clicked",
                    mapOf(
                        "credit_type" to viewModel.creditType.apiValue,
                        "credit_term" to event.term,
                        "credit_amount" to event.amount
                    )
                )
            }

            is CalculationEvent.OpenCreditDetail -> openCreditDetail(event)

            is CalculationEvent.CalculateMTV -> viewModel.calculateMTV(event)

            is CalculationEvent.CalculateIncomeTax -> {
                viewModel.calculateIncomeTax(
                    year = event.year,
                    base = event.base,
                    wageIncome = event.wageIncome
                )
            }

            is CalculationEvent.CalculateTimeDeposit -> viewModel.calculateTimeDeposit(event)
        }
    }

    // Credit type, term and amount are read from the view model at tap time, while the id and name
    // come from the tapped row's event.
    private fun openCreditDetail(event: CalculationEvent.OpenCreditDetail) {
        startActivity(
            Intent(this, CreditDetailActivity::class.java).apply {
                putExtra("creditType", viewModel.creditType.apiValue)
                putExtra("creditId", event.creditId)
                putExtra("creditName", event.creditName)
                putExtra("creditTerm", viewModel.creditTerm)
                putExtra("creditAmount", viewModel.creditAmount)
            }
        )
    }

    private fun resolveAssetValueColor(): Int {
        return getColorById(R.color.asset_value)
    }

    private fun resolveBankTitleTextColor(): Int {
        return getColorById(R.color.asset_bank_title_text)
    }

    companion object
}
