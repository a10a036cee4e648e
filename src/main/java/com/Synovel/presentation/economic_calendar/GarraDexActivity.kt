/*
 * Shows economic calendar events in a list, with four time tabs and a bottom sheet for filtering
 * by country and importance. Tab clicks go to the view model, and its events flow drives the
 * screen. A Loading event shows the shimmer. A TabSelectedEvent restyles the tabs. A SuccessState
 * fills the list. The country list and the current selections are kept in fields so the filter
 * sheet opens with them. When the sheet returns a result, the selections are updated and a
 * filtered fetch is requested.
 */
package com.Synovel.presentation.economic_calendar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.Loading
import com.Synovel.common.base.SuccessState
import com.Synovel.common.base.TabEvent
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.ShimmerToggler
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.databinding.ActivityGarraDexBinding
import com.Synovel.domain.model.GarraDexFilterCountry
import com.Synovel.presentation.economic_calendar.adapter.GarraDexAdapter
import com.Synovel.presentation.economic_calendar.bottomsheet.GarraDexFilterBottomSheet
import com.Synovel.presentation.economic_calendar.model.ImportanceLevel
import com.Synovel.presentation.economic_calendar.model.TimeFilterType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The view binding is inflated through ActivityGarraDexBinding::inflate passed to the base class,
 * and the members below read it as binding.
 */
@AndroidEntryPoint
class GarraDexActivity :
    Hilt_GarraDexActivity<ActivityGarraDexBinding>(ActivityGarraDexBinding::inflate) {

    // ──────────────────────────────────────────────────────────────
    // ViewModel & Adapter
    // ──────────────────────────────────────────────────────────────
    private val viewModel: GarraDexViewModel by viewModels()
    private val adapter = GarraDexAdapter()

    // ──────────────────────────────────────────────────────────────
    // Local Model
    // ──────────────────────────────────────────────────────────────
    private var countries: List<GarraDexFilterCountry> = emptyList()
    /**
     * Starts empty and is changed in place by the sheet result, so the same list object is handed
     * to the sheet each time it opens.
     */
    private val selectedCountryCodes = arrayListOf<String>()
    /**
     * By default all three importance levels are selected, each stored as the string form of its
     * value.
     */
    private val selectedImportance = arrayListOf(
        ImportanceLevel.HIGH.value.toString(),
        ImportanceLevel.MEDIUM.value.toString(),
        ImportanceLevel.LOW.value.toString()
    )
    // ──────────────────────────────────────────────────────────────
    // Lifecycle
    // ──────────────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        setupClickListeners()
        bindTabClicks()
        registerFilterResultListener()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
    }
    // ──────────────────────────────────────────────────────────────
    // Setup
    // ──────────────────────────────────────────────────────────────
    private fun setupRecyclerView() {
        binding.calendarList.apply {

            adapter = this@GarraDexActivity.adapter
            // With no animator, a replaced list appears at once rather than animating item
            // changes.
            itemAnimator = null
            setHasFixedSize(true)
        }
    }

    private fun setupClickListeners() {


        binding.toolbar.setNavigationOnClickListener(::onBackClicked)

        binding.imgFilter.setOnClickListener(::onSettingsClicked)
    }

    private fun observeViewModel() {
        collectLatestLifecycleFlow(viewModel.events) { emitAsset ->
            emitAsset.let { result ->
                when (result) {

                    is Loading -> {
                        // Only a true loading flag shows the shimmer; a false one does nothing,
                        // and content comes back only on SuccessState.
                        if (result.isLoading) {
                            ShimmerToggler.INSTANCE.showShimmer(binding.loadingShimmer, binding.calendarList)
                        }
                    }

                    is TabEvent.TabSelectedEvent -> {
                        // The index is matched against the declaration order of TimeFilterType, so
                        // index 2 gives the third entry; an index past the last entry falls back
                        // to DAILY.
                        val type = TimeFilterType.entries.getOrElse(result.index) {
                            TimeFilterType.DAILY
                        }
                        onTimeFilterChanged(type)
                    }

                    is SuccessState -> {
                        ShimmerToggler.INSTANCE.showContent(binding.loadingShimmer, binding.calendarList)
                        // scrollToPosition runs in the commit callback, so the jump to the top
                        // happens after the new list has been applied, not before.
                        adapter.submitList(result.data.toList()) {
                            binding.calendarList.scrollToPosition(0)
                        }

                    }

                    else -> {

                    }
                }
            }
        }
        collectLatestLifecycleFlow(viewModel.countries) {
            viewModel.countries.collect { countries ->
                setCountries(countries)
            }
        }
    }
    // ──────────────────────────────────────────────────────────────
    // UI Actions
    // ──────────────────────────────────────────────────────────────
    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSettingsClicked(view: View) {
        openFilterSheet()
    }

    private fun onTimeFilterChanged(type: TimeFilterType) {
        updateSelectedTab(type)
    }
    // ──────────────────────────────────────────────────────────────
    // Tabs
    // ──────────────────────────────────────────────────────────────
    private fun getDailyTab(): TextView = binding.titleDaily
    private fun getTomorrowTab(): TextView = binding.titleTomorrow
    private fun getWeeklyTab(): TextView = binding.titleWeekly
    private fun getMonthlyTab(): TextView = binding.titleMonthly

    /**
     * Keeps the latest country list so openFilterSheet can pass it to the sheet.
     */
    private fun setCountries(list: List<GarraDexFilterCountry>) {
        countries = list
    }
    /**
     * Built on first use in bindTabClicks. Each value is a getter, so the TextView is read from
     * binding only when called.
     */
    private val tabViews: Map<TimeFilterType, () -> TextView> by lazy {
        createTabViewMap()
    }

    private fun bindTabClicks() {
        tabViews.forEach { (type, getter) ->
            getter().setOnClickListener { view ->
                onFilterTabClicked(type, view)
            }
        }
    }

    /**
     * linkedMapOf keeps insertion order, so loops over tabViews visit DAILY, TOMORROW, WEEKLY,
     * then MONTHLY.
     */
    private fun createTabViewMap(): Map<TimeFilterType, () -> TextView> =
        linkedMapOf(
            TimeFilterType.DAILY to ::getDailyTab,
            TimeFilterType.TOMORROW to ::getTomorrowTab,
            TimeFilterType.WEEKLY to ::getWeeklyTab,
            TimeFilterType.MONTHLY to ::getMonthlyTab,

            )

    /**
     * Logs an event such as calendar_filter_weekly. It does not restyle the tab here; the
     * highlight changes only when the view model emits a TabSelectedEvent.
     */
    private fun onFilterTabClicked(type: TimeFilterType, view: View) {
        AnalyticsHelper.logEvent("calendar_filter_${type.name.lowercase()}")
        viewModel.setTimeFilter(type)
    }

    /**
     * The sheet gets the cached countries and the current selections, so it reopens with what was
     * last applied.
     */
    private fun openFilterSheet() {
        AnalyticsHelper.logEvent("calendar_filter_settings_open")
        GarraDexFilterBottomSheet.newInstance(
            countries = countries,
            selectedCountryCodes = selectedCountryCodes, // ArrayList<String>
            selectedImportance = selectedImportance   // ArrayList<String>
        ).show(
            supportFragmentManager,
            "GarraDexFilterBottomSheet"
        )
    }

    // ──────────────────────────────────────────────────────────────
    // UI Helpers
    // ──────────────────────────────────────────────────────────────
    private fun updateSelectedTab(selected: TimeFilterType) {
        tabViews.forEach { (type, getter) ->
            val tab = getter()
            updateTabStyle(tab, type == selected)
        }
    }

    /**
     * The selected tab gets the main text colour and the selected background; all others get the
     * sub-text colour and the unselected background.
     */
    private fun updateTabStyle(tab: TextView, selected: Boolean) {
        if (selected) {
            tab.setTextColor(
                ContextCompat.getColor(tab.context, R.color.textColor)
            )
            tab.setBackgroundResource(
                R.drawable.background_selected_chart_tab
            )
        } else {
            tab.setTextColor(
                ContextCompat.getColor(tab.context, R.color.subTextColor)
            )
            tab.setBackgroundResource(
                R.drawable.background_rounded_unselected_chart_tab
            )
        }
    }
    // ──────────────────────────────────────────────────────────────
    // Bottom Sheet Result
    // ──────────────────────────────────────────────────────────────
    private fun registerFilterResultListener() {
        // The request key has to match the one the bottom sheet uses when it sets its result, or
        // this listener never fires.
        supportFragmentManager.setFragmentResultListener(
            "economic_calendar_filter_request",
            this
        ) { _, bundle ->
            AnalyticsHelper.logEvent("calendar_filter_apply")
            // A missing string becomes empty and is passed to the fetch unchanged.
            val countryCodes = bundle.getString("result_country_codes").orEmpty()
            // This local shadows the field of the same name, which is why the field is reached
            // through this below.
            val selectedImportance = bundle.getString("result_importance").orEmpty()
            // Replaced only when the bundle carries the list; if the key is missing, the earlier
            // selection is kept.
            bundle.getStringArrayList("result_selected_country_codes")?.let {
                selectedCountryCodes.clear()
                selectedCountryCodes.addAll(it)
            }

            bundle.getStringArrayList("result_selected_importance")?.let {
                this.selectedImportance.clear()
                this.selectedImportance.addAll(it)
            }

            // The fetch uses the single-string forms from the bundle; the lists are kept only for
            // reopening the sheet.
            viewModel.fetchGarraDexFilteredEvents(
                country = countryCodes,
                importance = selectedImportance
            )
        }
    }
}
