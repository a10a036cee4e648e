/*
 * Shows an economic-events calendar whose rows all come from calendarObjects, the one list that
 * the adapter renders. onCreate requests the event data and the country list. handleAPIRequest
 * stores the events as a list of lists, where the outer index picks the range that the daily,
 * tomorrow, weekly or monthly filter reads and each inner list holds dated groups.
 * timeFilterClicked rebuilds the rows from one range. A popup collects country codes and
 * importance levels into shared lists and sends a filtered request when approved, and the response
 * resets those lists to their defaults.
 */
package com.Synovel.presentation.garraDex

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.utils.Managers.API.API
import com.Synovel.common.utils.Managers.API.APIInterface
import com.Synovel.databinding.ActivityGarraDexBinding
import com.Synovel.databinding.LayoutPopupFilterGarraDexBinding
import com.Synovel.presentation.garraDex.model.GarraDexDateTitleViewModel
import com.Synovel.presentation.garraDex.model.GarraDexFilterCountry
import com.Synovel.presentation.garraDex.model.GarraDexTimeFilterViewModel
import com.Synovel.presentation.garraDex.model.EconomicEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GarraDexActivity : BaseActivity<ActivityGarraDexBinding>(ActivityGarraDexBinding::inflate),
    APIInterface,
    GarraDexFilterItemSelectedListener,
    GarraDexTimeFilterClickListener {
    @Inject
    lateinit var api: API
    /**
     * The adapter holds the same list object as calendarObjects, which is only cleared and
     * refilled, never reassigned, so each notifyDataSetChanged shows the current contents.
     */
    private val garraDexAdapter by lazy { GarraDexAdapter(calendarObjects) }
    /**
     * Holds mixed row objects: a time-filter header, date titles and events. Every rebuild puts
     * the header first.
     */
    private var calendarObjects: ArrayList<Any> = arrayListOf()
    private var filterCountries: ArrayList<GarraDexFilterCountry> = arrayListOf()
    /**
     * Outer index is the range (0 to 3, as read by timeFilterClicked), and each inner element is
     * one dated group with its events.
     */
    private var garraDexEvents: ArrayList<ArrayList<EconomicEvents>> = arrayListOf()
    /**
     * Filled and emptied by the popup's country callbacks, then joined with commas for the
     * filtered request.
     */
    private var filteredCountryCodes: ArrayList<String> = arrayListOf()
    /**
     * Starts with all three levels. Each popup tap toggles one level, and each filtered response
     * restores all three.
     */
    private val filteredImportance by lazy {
        arrayListOf(
            ImportanceLevel.HIGH.importance,
            ImportanceLevel.MEDIUM.importance,
            ImportanceLevel.LOW.importance
        )
    }


    /**
     * The adapter is attached before the requests go out, so any response can notify it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        handleClickEvents()
        fetchInfo()
    }

    private fun handleClickEvents() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()

            }
            imgFilter.setOnClickListener {
                showFilterPopUp()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvGarraDex.apply {
            adapter = garraDexAdapter
            // With no item animator, the full rebuilds done through notifyDataSetChanged redraw
            // without change animations.
            itemAnimator = null
        }
    }

    /**
     * The popup and its adapter are built again on every open from filterCountries as it is at
     * that moment, so the list is empty until the countries response has arrived.
     */
    private fun showFilterPopUp() {
        val popupBinding = LayoutPopupFilterGarraDexBinding.inflate(layoutInflater)
        val adapter = GarraDexFilterAdapter(filterCountries, this)
        popupBinding.rvFilterCountries.adapter = adapter

        val alertDialogBuilder =
            AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        alertDialogBuilder.setView(popupBinding.root)
        alertDialogBuilder.show()
        // With selected codes a and b and only HIGH toggled off, the request carries "a,b" and the
        // MEDIUM and LOW values joined as "medium,low"-style text in list order.
        popupBinding.textViewApproveFilter.setOnClickListener {
            api.sendRequest(
                this,
                api.mainEndpoint.getGarraDexFilteredEvents(
                    filteredCountryCodes.joinToString(","),
                    filteredImportance.joinToString(",")
                ),
                "getFilteredEvents"
            )
            // Closes at once. The result comes back through handleAPIRequest under
            // "getFilteredEvents".
            alertDialogBuilder.dismiss()
        }
        // Each tap changes both the importance list and the view's look, so the two stay matched
        // only while every tap does both.
        popupBinding.textViewHighImportance.setOnClickListener {
            addImportanceFilter(ImportanceLevel.HIGH)
            customizeFilterPopupViewsWhenSelected(popupBinding.textViewHighImportance)
        }
        popupBinding.textViewMediumImportance.setOnClickListener {
            addImportanceFilter(ImportanceLevel.MEDIUM)
            customizeFilterPopupViewsWhenSelected(popupBinding.textViewMediumImportance)
        }
        popupBinding.textViewLowImportance.setOnClickListener {
            addImportanceFilter(ImportanceLevel.LOW)
            customizeFilterPopupViewsWhenSelected(popupBinding.textViewLowImportance)
        }

    }

    /**
     * Compares the filter with localized string resources and rebuilds the rows with the header
     * first.
     */
    override fun timeFilterClicked(filter: String) {
        calendarObjects.clear()
        if (filter == resources.getString(R.string.chart_daily_title)) {
            calendarObjects.add(GarraDexTimeFilterViewModel(this))
            // getOrNull guards against a missing range. Only the first group's events are shown,
            // with no date title, so a range holding two groups still shows only group 0.
            if ((garraDexEvents.getOrNull(0)?.size ?: 0) > 0)
                calendarObjects.addAll(garraDexEvents[0][0].events)
            else
                calendarObjects.addAll(arrayListOf())
            garraDexAdapter.notifyDataSetChanged()
        } else if (filter == resources.getString(R.string.txt_title_tomorrow)) {
            calendarObjects.add(GarraDexTimeFilterViewModel(this))
            if ((garraDexEvents.getOrNull(1)?.size ?: 0) > 0)
                calendarObjects.addAll(garraDexEvents[1][0].events)
            else
                calendarObjects.addAll(arrayListOf())
            garraDexAdapter.notifyDataSetChanged()
        } else if (filter == resources.getString(R.string.chart_weekly_title)) {
            calendarObjects.add(GarraDexTimeFilterViewModel(this))
            if ((garraDexEvents.getOrNull(2)?.size ?: 0) > 0)
                // Each group adds a date title and then its events. Groups of 3 and 2 events give
                // 1 + (1+3) + (1+2) = 8 rows.
                garraDexEvents[2].forEach {
                    calendarObjects.add(GarraDexDateTitleViewModel(it.dateStr))
                    calendarObjects.addAll(it.events)
                }
            else
                calendarObjects.addAll(arrayListOf())
            garraDexAdapter.notifyDataSetChanged()

        } else if (filter == resources.getString(R.string.chart_monthly_title)) {
            calendarObjects.add(GarraDexTimeFilterViewModel(this))
            // A missing or empty month range leaves only the header row.
            garraDexEvents.getOrNull(3)?.forEach {
                calendarObjects.add(GarraDexDateTitleViewModel(it.dateStr))
                calendarObjects.addAll(it.events)
            }
            garraDexAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemSelected(selectedItem: GarraDexFilterCountry) {
        filteredCountryCodes.add(selectedItem.code)
    }

    override fun onItemUnSelected(unselectedItem: GarraDexFilterCountry) {
        // remove drops only the first matching code.
        filteredCountryCodes.remove(unselectedItem.code)
    }

    /**
     * Toggles the level: it is added if absent and removed if present.
     */
    private fun addImportanceFilter(importanceLevel: ImportanceLevel) {
        if (!filteredImportance.contains(importanceLevel.importance)) {
            filteredImportance.add(importanceLevel.importance)
        } else {
            filteredImportance.remove(importanceLevel.importance)
        }
    }

    private fun customizeFilterPopupViewsWhenSelected(selectedView: TextView) {
        // An alpha of exactly .6f marks the unselected look, so a tap on it selects. Any other
        // alpha is treated as selected and is switched to .6f.
        if (selectedView.alpha == .6f) {
            selectedView.alpha = 1f
            selectedView.setBackgroundResource(R.drawable.background_selected_chart_tab)
            selectedView.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        } else {
            selectedView.alpha = .6f
            selectedView.setBackgroundResource(R.drawable.background_rounded_unselected_chart_tab)
            selectedView.setTextColor(ContextCompat.getColor(this, R.color.subTextColor))
        }

    }

    /**
     * Sends two independent requests, which handleAPIRequest tells apart only by their request id
     * strings.
     */
    private fun fetchInfo() {
        Timber.e("fetchInfo")
        api.sendRequest(
            this, api.mainEndpoint.getGarraDexEvents(), "getGarraDexEvents"
        )
        api.sendRequest(
            this,
            api.mainEndpoint.getGarraDexFilterCountries(),
            "getGarraDexCountries"
        )
    }

    /**
     * Dispatches on the request id and casts data to the type that each id is expected to return.
     * An id with no branch is ignored.
     */
    override fun handleAPIRequest(data: Any?, requestId: String) {
        when (requestId) {
            "getGarraDexEvents" -> {
                Timber.e(data.toString())
                garraDexEvents = data as ArrayList<ArrayList<EconomicEvents>>
                // Appends the header and the first group's events to whatever calendarObjects
                // already holds.
                calendarObjects.add(GarraDexTimeFilterViewModel(this))
                calendarObjects.addAll(garraDexEvents.getOrNull(0)?.getOrNull(0)?.events ?: arrayListOf())
                garraDexAdapter.notifyDataSetChanged()
            }

            "getGarraDexCountries" -> {
                filterCountries = data as ArrayList<GarraDexFilterCountry>
            }

            "getFilteredEvents" -> {
                Timber.e(data.toString())
                garraDexEvents = data as ArrayList<ArrayList<EconomicEvents>>
                calendarObjects.clear()
                // After a filtered result, the country and importance filters go back to their
                // defaults: no countries and all three levels.
                filteredCountryCodes.clear()
                filteredImportance.clear()
                filteredImportance.add(ImportanceLevel.HIGH.importance)
                filteredImportance.add(ImportanceLevel.MEDIUM.importance)
                filteredImportance.add(ImportanceLevel.LOW.importance)
                // Shows the header, the first group's date title and its events. An empty result
                // leaves only the header.
                if (garraDexEvents.getOrNull(0)?.isNotEmpty() == true) {
                    calendarObjects.add(GarraDexTimeFilterViewModel(this))
                    calendarObjects.add(GarraDexDateTitleViewModel(garraDexEvents[0][0].dateStr))
                    calendarObjects.addAll(garraDexEvents[0][0].events)
                } else {
                    calendarObjects.clear()
                    calendarObjects.add(GarraDexTimeFilterViewModel(this))
                }
                garraDexAdapter.notifyDataSetChanged()
            }


        }
    }

    /**
     * Adds nothing beyond the base failure handling.
     */
    override fun apiRequestFailed(e: Throwable, requestId: String, httpErrorCode: Int) {
        super.apiRequestFailed(e, requestId, httpErrorCode)

    }

}
