/*
 * Fetches one page of assets twice, once sorted descending and once ascending by the chosen
 * period's change-rate field, keeps positive rates as gainers and negative rates as losers, and
 * publishes them as paired rows with bar widths. Construction, refresh, or a change of period or
 * assetType clears state and loads page 1, while loadNextPage advances the page and appends. The
 * fetch and completion paths share and update page, hasMore, loading and the two accumulated
 * lists, and each new fetch cancels the previous job before starting.
 */
package com.Synovel.presentation.gainer_looser

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Loading
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class GainerLoserViewModel @Inject constructor(private val fetchAssetsUseCase: FetchAssetsUseCase) :
    BaseViewModel() {
    /**
     * Tracks the current request so the next fetch can cancel it before launching its own job.
     */
    private var fetchJob: Job? = null
    /**
     * One-based page sent with both requests; loadNextPage increments it and a failed load-more
     * steps it back.
     */
    private var page = 1
    /**
     * Set false once a page keeps fewer than 20 items on both sides; it then also suppresses the
     * trailing loading row.
     */
    private var hasMore = true
    /**
     * Blocks loadNextPage while a request runs; it is set when a request starts and cleared on
     * success or failure.
     */
    private var loading = false
    /**
     * Accumulates across pages; reset and any non-load-more result clear it.
     */
    private val gainers = mutableListOf<GainerLoserItemUIModel>()
    private val losers = mutableListOf<GainerLoserItemUIModel>()

    companion object {
        // Requests daily, weekly, monthly and yearly rates together, so extractChangeRate can read
        // whichever one the period needs.
        private val fields = listOf(
            "asset_key", "asset_name", "image",
            "change_rate", "change_rate_str",
            "weekly_change_rate", "weekly_change_rate_str",
            "monthly_change_rate", "monthly_change_rate_str",
            "yearly_change_rate", "yearly_change_rate_str"
        ).joinToString(",")
    }

    var period: TimePeriod = TimePeriod.DAILY
        set(value) {
            // Assigning the current value does nothing; a different value restarts from page 1.
            if (field != value) {
                field = value
                reset()
                fetchGainerLooserData()
            }
        }

    var assetType: AssetType = AssetType.CURRENCY
        set(value) {
            if (field != value) {
                field = value
                reset()
                fetchGainerLooserData()
            }
        }

    init {
        fetchGainerLooserData()
    }

    fun loadNextPage() {
        // For example, a second call made while page 2 is still loading returns at once, so page
        // stays at 2 instead of jumping to 3.
        if (loading || !hasMore) return
        loading = true
        page++
        fetchGainerLooserData(isLoadMore = true)
    }

    private fun reset() {
        page = 1
        hasMore = true
        loading = false
        gainers.clear()
        losers.clear()
    }

    fun refresh() {
        reset()
        fetchGainerLooserData()
    }

    // Loads gainers (descending) and losers (ascending) in parallel and publishes them once both arrive.
    private fun fetchGainerLooserData(isLoadMore: Boolean = false) {
        fetchJob?.cancel()
        loading = true
        fetchJob = viewModelScope.launch {
            // Load-more skips the Loading state so existing rows stay visible, and the trailing
            // LoadingItem serves as the indicator.
            if (!isLoadMore) emitEvent(Loading())

            val sortBy = period.sortByField
            val notNullFields = period.sortByField
            val sourceId = if (assetType == AssetType.CURRENCY) 99 else null
            var newGainers: List<GainerLoserItemUIModel>? = null
            var newLosers: List<GainerLoserItemUIModel>? = null
            // Both requests use the same page and limit of 20, with :-1 for gainers and :1 for
            // losers. Each failure sends its own snackbar, so two failed calls can show two.
            asyncWaitAll(
                suspend {
                    fetchAssetsUseCase.invoke(
                        assetType = assetType.type,
                        sourceId = sourceId,
                        fields = fields,
                        sortBy = "$sortBy:-1",
                        page = page,
                        limit = 20,
                        notNullFields = notNullFields
                    )
                        .onSuccess { newGainers = filterAssets(it, true) }
                        .onError { message, _ ->
                            sendOneTimeEvent(
                                SnackbarEvent(
                                    message = message,
                                    snackbarType = SnackbarType.ERROR
                                )
                            )
                        }
                },
                suspend {
                    fetchAssetsUseCase.invoke(
                        assetType = assetType.type,
                        sourceId = sourceId,
                        fields = fields,
                        sortBy = "$sortBy:1",
                        page = page,
                        limit = 20,
                        notNullFields = notNullFields
                    )
                        .onSuccess { newLosers = filterAssets(it, false) }
                        .onError { message, _ ->
                            sendOneTimeEvent(
                                SnackbarEvent(
                                    message = message,
                                    snackbarType = SnackbarType.ERROR
                                )
                            )
                        }
                }
            )

            // Non-null on both sides means both calls succeeded, and an empty successful page
            // still counts. The ?: fallbacks are needed because vars captured and changed in
            // lambdas cannot be smart-cast.
            if (newGainers != null && newLosers != null) {
                onDataLoaded(newGainers ?: emptyList(), newLosers ?: emptyList(), isLoadMore)
            } else {
                // If either side failed, nothing is merged and a load-more page is stepped back;
                // loading is cleared so a later loadNextPage call can run again.
                if (isLoadMore) page--
                loading = false
            }
        }
    }

    private fun onDataLoaded(
        newGainers: List<GainerLoserItemUIModel>,
        newLosers: List<GainerLoserItemUIModel>,
        isLoadMore: Boolean
    ) {
        // A fresh load replaces the accumulated lists instead of appending to them.
        if (!isLoadMore) {
            gainers.clear()
            losers.clear()
        }

        gainers += newGainers
        losers += newLosers
        // Sizes count only items kept after filtering. For example, 18 gainers and 15 losers kept
        // from two 20-item pages give hasMore false, which ends paging.
        hasMore = newGainers.size >= 20 || newLosers.size >= 20
        val rows = buildRows(
            gainers = gainers,
            losers = losers,
            includeLoadingIndicator = hasMore
        )

        emitEvent(SuccessState(rows))
        loading = false
    }

    // Pairs gainers and losers row by row, scaling each bar against the largest change of its side.
    private fun buildRows(
        gainers: List<GainerLoserItemUIModel>,
        losers: List<GainerLoserItemUIModel>,
        includeLoadingIndicator: Boolean
    ): ArrayList<Any> {
        // Uses the largest absolute change on each side as that side's full bar; an empty side
        // falls back to 1.0.
        val gainersMaxChange = gainers.maxOfOrNull { abs(it.changeRate) } ?: 1.0
        val losersMaxChange = losers.maxOfOrNull { abs(it.changeRate) } ?: 1.0
        // For example, 5 gainers and 3 losers give 5 rows, and the last two rows have a null
        // loser.
        val rowCount = maxOf(gainers.size, losers.size)

        val items = ArrayList<Any>(rowCount + 1)

        repeat(rowCount) { index ->
            val gainer = gainers.getOrNull(index)?.let {
                // copy leaves the stored items untouched, so widths are recomputed on every build
                // as appended pages change the maximum.
                it.copy(percentageWidth = normalizeChange(it.changeRate, gainersMaxChange))
            }
            val loser = losers.getOrNull(index)?.let {
                it.copy(percentageWidth = normalizeChange(it.changeRate, losersMaxChange))
            }

            items += GainerLoserPairUIModel(gainer, loser)
        }

        // No loading row is added when there are no pair rows.
        if (includeLoadingIndicator && items.isNotEmpty()) {
            items += LoadingItem()
        }

        return items
    }

    private fun filterAssets(
        assets: List<AssetItem>,
        isGainer: Boolean
    ): List<GainerLoserItemUIModel> {
        val list = mutableListOf<GainerLoserItemUIModel>()
        for (asset in assets) {
            val (rate, rateStr) = period.extractChangeRate(asset)

            // Assets with a zero rate go into neither list.
            val includeAsset = if (isGainer) rate > 0 else rate < 0
            if (includeAsset) {
                list += GainerLoserItemUIModel(
                    assetKey = asset.assetKey,
                    assetName = asset.assetName,
                    imageUrl = asset.image.base,
                    changeRate = rate,
                    changeRateStr = rateStr
                )
            }
        }
        return list
    }

    /**
     * For example, a change of -3.0 against a max of 6.0 gives 0.5, and results are clamped to
     * 0..1. A non-positive max gives full width 1.
     */
    private fun normalizeChange(changeRate: Double, maxChange: Double): Float {
        return if (maxChange > 0) {
            (abs(changeRate) / maxChange).toFloat().coerceIn(0f, 1f)
        } else {
            1f
        }
    }
}
