/*
 * Holds the archive's date range and fetched data and turns them into the flat item list the
 * archive adapter shows. fetchAssetArchive checks the epoch-second range, stores it as startDate
 * and endDate, and calls the use case. On success it replaces the rows and extra data and rebuilds
 * the range, chart and summary header models. It then emits the headers and rows together as one
 * SuccessState. A bad range or a failed call becomes an error snackbar event instead.
 */
package com.Synovel.presentation.asset_detail.archive

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.TimeRangeUtils
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.domain.model.asset_model.AssetArchiveExtra
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AssetDetailArchiveViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchAssetArchiveUseCase: FetchAssetArchiveUseCase,
) : BaseViewModel() {

    /* ------------------------------------------------------------------
     * region Fields
     * -----------------------------------------------------------------*/
    private var archiveExtra: AssetArchiveExtra? = null
    /**
     * Same key the fragment's newInstance writes; when it is null, every fetch returns without a
     * request or message.
     */
    private val assetKey: String? = savedStateHandle["assetDetailAssetKeyParam"]
    /**
     * Reused list, emptied and refilled on each successful response.
     */
    private val archive = ArrayList<AssetArchive>()

    /**
     * Header models are immutable and replaced by copies on each refresh.
     */
    private var summary = AssetDetailArchiveAdapter.ArchiveInfoUIModel()
    private var range   = AssetDetailArchiveAdapter.ArchiveDateUIModel()
    private var chart   = AssetDetailArchiveAdapter.AssetArchiveTitleUIModel()

    /**
     * Before any fetch, the range is the weekly window ending now; the fragment multiplies these
     * by 1000 to seed its picker.
     */
    var startDate: Long = TimeRangeUtils.startEpochSecondsFor(GraphInterval.WEEKLY)
        private set
    var endDate  : Long = TimeRangeUtils.currentEpochSeconds()
        private set

    /* ------------------------------------------------------------------
     * region Public API
     * -----------------------------------------------------------------*/
    fun fetchAssetArchive(
        start: Long = startDate,
        end: Long = endDate
    ) {
        val key = assetKey ?: return
        // Equal bounds pass; start 1,700,000,000 with end 1,699,913,600 fails, shows the snackbar,
        // and leaves the stored range unchanged.
        if (!isValidRange(start, end)) {
            sendOneTimeEvent(
                SnackbarEvent(
                    stringResId = R.string.asset_detail_archive_valid_date_error_message,
                    snackbarType = SnackbarType.ERROR
                )
            )
            return
        }
        
        // Stored before the request completes, so later one-sided calls default to this range even
        // if the fetch fails.
        this.startDate = start
        this.endDate = end

        viewModelScope.launch {
            fetchAssetArchiveUseCase(key, start, end, true)
                .onSuccess(::applyResponse)
                .onError(::showError)
        }
    }

    /* ------------------------------------------------------------------
     * region core helpers
     * -----------------------------------------------------------------*/
    private fun applyResponse(response: AssetArchiveResponse) {
        archive.apply { clear(); addAll(response.archive) }
        archiveExtra = response.extra
        // Headers must be rebuilt before emitState reads them.
        refreshAll()
        emitState()
    }

    private fun showError(message: String?, code: Int?) {
        sendOneTimeEvent(
            SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR)
        )
    }

    /* ------------------------------------------------------------------
     * region sub-updates
     * -----------------------------------------------------------------*/
    private fun isValidRange(start: Long, end: Long) = start <= end

    private fun clearSummary() {
        // Placeholder summary: dashes for the texts and NaN for the change rate.
        summary = summary.copy(
            average = "-",
            highest = "-",
            lowest  = "-",
            differenceValue = Double.NaN
        )
    }

    private fun refreshAll() {
        updateRange()
        updateChart()
        updateSummary()
    }

    private fun updateRange() {
        range = range.copy(
            startDate = startDate,
            endDate   = endDate
        )
    }

    private fun updateSummary() {
        // Missing extra data resets the summary instead of keeping the previous response's values.
        archiveExtra?.let { extra ->
            summary = summary.copy(
                average = extra.averageStr,
                highest = extra.highestStr,
                lowest  = extra.lowestStr,
                differenceValue = extra.changeRate
            )
        } ?: clearSummary()
    }

    private fun updateChart() {
        // Enabled only when open values sum to nonzero: an empty archive sums to 0.0 and disables
        // it, as would rows with 5.0 and -5.0.
        val hasData = archive.map { it.open }.sum() != 0.0
        chart = chart.copy(openTitleEnabled = hasData)
    }

    /* ------------------------------------------------------------------
     * region State emitter
     * -----------------------------------------------------------------*/
    private fun emitState() {
        // The adapter gets range, summary and chart first, then one item per archive row.
        val uiItems = buildList {
            add(range)
            add(summary)
            add(chart)
            addAll(archive)
        }
        emitEvent(SuccessState(uiItems))
    }
}
