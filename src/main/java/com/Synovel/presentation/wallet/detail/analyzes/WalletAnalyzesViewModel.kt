/*
 * Keeps the wallet analysis screen's data and turns it into events carrying list rows, bar and pie
 * chart entries and line chart history. fetchWalletAnalyzes reads the stored visibility and
 * currency preferences, then runs the archive fetch alongside a second task through asyncWaitAll.
 * After that it emits the archive and the built rows in one event. Later display changes rewrite
 * the cached assets and re-emit the rows, and setGraphInterval refetches only the archive. The
 * chart methods read whatever assets are cached at the time, so before any detail fetch succeeds
 * they see an empty list.
 */
package com.Synovel.presentation.wallet.detail.analyzes

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.WalletDataEvent
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.containsDigit
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.domain.model.wallet.WalletArchive
import com.Synovel.domain.model.wallet.WalletAsset
import com.Synovel.domain.use_case.remote.get.FetchWalletArchiveUseCase
import com.Synovel.domain.use_case.remote.get.FetchWalletDetailUseCase
import com.Synovel.presentation.asset_detail.GraphInterval
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WalletAnalyzesViewModel @Inject constructor(
    internal val dataStoreManager: DataStoreManager,
    private val resourcesProvider: ResourcesProvider,
    private val fetchWalletArchiveUseCase: FetchWalletArchiveUseCase,
    private val fetchWalletDetailUseCase: FetchWalletDetailUseCase,
) : BaseViewModel() {
    /**
     * Replaced as a whole on each successful archive fetch and left unchanged on error or cancel.
     */
    var archivedAssets: List<WalletArchive> = arrayListOf()
        private set
    /**
     * Each asset copy carries the current currency and visibility, so every display change maps
     * over the whole list instead of editing entries in place.
     */
    private var assets: List<WalletAsset> = arrayListOf()
    var showAllLosses: Boolean = false
        set(value) {
            field = value
            emitEvent(WalletDataEvent.WalletAssetsFetched(buildListItems()))
        }
    var showAllGains: Boolean = false
        set(value) {
            field = value
            emitEvent(WalletDataEvent.WalletAssetsFetched(buildListItems()))
        }

    /**
     * Built once from resources at construction, and the same object is reused in every rebuild.
     */
    private val profitableHeader = AnalyzesHeaderItem(
        title = resourcesProvider.getString(R.string.profitable_investments)
    )
    private val lossHeader = AnalyzesHeaderItem(
        title = resourcesProvider.getString(R.string.non_profitable_investments)
    )

    var graphInterval: GraphInterval = GraphInterval.MONTHLY
        private set
    /**
     * Kept so that an interval change refetches the archive for the same asset as the last
     * fetchWalletAnalyzes call.
     */
    private var selectedAssetKey: String? = null

    var valueVisible: Boolean = true
    var currencyType: CurrencyValueType = CurrencyValueType.TRY

    fun applyCurrencyType(currencyType: CurrencyValueType) {
        this.currencyType = currencyType

        // The view model's own currencyType is set first, so later detail fetches apply the same
        // currency.
        assets = assets.map {
            it.copy(currencyType = currencyType)
        }.toMutableList()
        emitEvent(WalletDataEvent.WalletAssetsFetched(buildListItems()))
    }

    fun applyValueVisibility(isValueVisible: Boolean) {
        this.valueVisible = isValueVisible

        assets = assets.map {
            it.copy(isValuesVisible = isValueVisible)
        }.toMutableList()
        emitEvent(WalletDataEvent.WalletAssetsFetched(buildListItems()))
    }

    fun updateCategoryChart() {
        val entries = mutableListOf<BarEntry>()
        val xLabels = mutableListOf<String>()

        // Sums valueTry for each type, and assets of any other type are not counted.
        val gold = assets.filter { it.asset.assetType == AssetType.GOLD.type }.sumOf { it.valueTry }
        val coin = assets.filter { it.asset.assetType == AssetType.COIN.type }.sumOf { it.valueTry }
        val stock = assets.filter { it.asset.assetType == AssetType.STOCK.type }.sumOf { it.valueTry }
        val currency = assets.filter { it.asset.assetType == AssetType.CURRENCY.type }.sumOf { it.valueTry }

        val total = gold + coin + stock + currency

        // Each bar is a percentage of the four-type total, so gold 300 and coin 100 with nothing
        // else give bars of 75 and 25.
        entries.add(BarEntry(0f, (gold / total * 100).toFloat()))
        entries.add(BarEntry(1f, (coin / total * 100).toFloat()))
        entries.add(BarEntry(2f, (stock / total * 100).toFloat()))
        entries.add(BarEntry(3f, (currency.toFloat() / total * 100).toFloat()))

        // Labels are added in the same order as the bar x positions 0 to 3.
        xLabels.add(resourcesProvider.getString(R.string.gold))
        xLabels.add(resourcesProvider.getString(R.string.crypto))
        xLabels.add(resourcesProvider.getString(R.string.stock))
        xLabels.add(resourcesProvider.getString(R.string.currency))

        emitEvent(WalletDataEvent.WalletBarChartFetched(entries, xLabels))
    }

    fun emitArchive() {
        emitEvent(WalletDataEvent.WalletLineChartFetched(archivedAssets))
    }

    fun updatePieChart() {
        val entries = mutableListOf<PieEntry>()
        assets.forEach {
            // A label is prefixed with the source name only when the asset key contains a digit
            // and a source name exists.
            val label = if (it.asset.assetKey.containsDigit() && it.asset.sourceName.isNotEmpty()) {
                "${it.asset.sourceName} ${it.asset.assetName}"
            } else { it.asset.assetName }

            entries.add(PieEntry(it.valueTry.toFloat(), label))
        }
        // Largest value first, so the biggest slice comes first in the entry list.
        if (entries.size > 1) {
            entries.sortWith(PieEntryDescendingComparator())
        }

        emitEvent(WalletDataEvent.WalletPieChartFetched(entries))
    }

    internal fun buildListItems(): List<Any> {
        val items = mutableListOf<Any>()

        // Assets with a profit of exactly zero match neither filter and appear in no section.
        val profits = assets.filter { it.profitTry > 0 }
        if (profits.isNotEmpty()) {
            items.add(profitableHeader)
        }
        addAssetRows(items, profits, showAllGains, true)

        val losses = assets.filter { it.profitTry < 0 }
        if (losses.isNotEmpty()) {
            items.add(lossHeader)
        }
        addAssetRows(items, losses, showAllLosses, false)

        return items
    }

    // Collapsed sections show only the first two assets followed by a toggle row.
    private fun addAssetRows(
        rows: MutableList<Any>,
        assets: List<WalletAsset>,
        shouldShowAll: Boolean,
        isProfitableInvestment: Boolean
    ) {
        // With five assets, collapsed gives two rows plus show_more and expanded gives five rows
        // plus show_less. Two or fewer assets get no toggle either way.
        if (shouldShowAll || assets.size <= 2) {
            rows.addAll(assets)
            if (assets.size > 2) {
                rows.add(WalletAnalyzesShowMoreItem(R.string.show_less, isProfitableInvestment))
            }
        } else {
            assets.take(2).forEach { rows.add(it) }
            rows.add(WalletAnalyzesShowMoreItem(R.string.show_more, isProfitableInvestment))
        }
    }

    fun fetchWalletAnalyzes(walletId: Int?, assetKey: String? = null) {
        // A null walletId returns before selectedAssetKey is changed.
        walletId ?: return
        selectedAssetKey = assetKey
        viewModelScope.launch(exceptionHandler) {
            valueVisible = dataStoreManager.readBoolean("wallet_current_value_visible", true)
            val type = dataStoreManager.readInt("wallet_currency_type")
            // The stored int is used as an index into the enum values.
            currencyType = CurrencyValueType.values()[type]

            asyncWaitAll(
                { fetchWalletArchive(walletId, assetKey) },
                WalletAnalyzesViewModelFetchWalletAnalyzesClosure1x4(this@WalletAnalyzesViewModel, walletId)
            )

            // Runs only after asyncWaitAll returns, so the rows are built from whatever assets are
            // cached at that point.
            emitEvent(WalletDataEvent.WalletAnalyzesFetched(archivedAssets, buildListItems()))
        }
    }

    /**
     * updateState is false during the combined load because the analyzes event already carries the
     * archive. setGraphInterval passes true so the line chart is emitted on its own.
     */
    internal suspend fun fetchWalletArchive(id: Int?, assetKey: String? = null, updateState: Boolean = false) {
        id ?: return
        // The date range comes from the current graphInterval, so setGraphInterval must assign it
        // before fetching.
        val (fromDate, toDate) = GraphInterval.calculateTimestampsFrom(graphInterval)
        // A null assetKey is sent as an empty string.
        when (val response = fetchWalletArchiveUseCase(id, fromDate, toDate, assetKey.orEmpty())) {
            is ApiError -> emitEvent(Failure(error = response.message))
            is ApiSuccess -> {
                archivedAssets = response.data.toMutableList()
                if (updateState) emitEvent(WalletDataEvent.WalletLineChartFetched(archivedAssets))
            }
            ApiCancelled -> Unit
        }
    }

    internal suspend fun fetchWalletDetail(walletId: Int) {
        when (val response = fetchWalletDetailUseCase(walletId)) {
            is ApiError -> emitEvent(Failure(error = response.message))
            is ApiSuccess -> {
                assets = response.data.items.toMutableList()
                // The fresh items get the currency and visibility read from preferences.
                assets = assets.map {
                    it.copy(currencyType = currencyType, isValuesVisible = valueVisible)
                }.toMutableList()
            }
            ApiCancelled -> Unit
        }
    }

    fun setGraphInterval(walletId: Int?, interval: GraphInterval) {
        // Assigned before the fetch is launched, so the request uses the new range.
        graphInterval = interval
        viewModelScope.launch {
            fetchWalletArchive(walletId, selectedAssetKey, updateState = true)
        }
    }

    private class PieEntryDescendingComparator : Comparator<PieEntry> {
        /**
         * Comparing o2 against o1 reverses the natural order and gives a descending sort.
         */
        override fun compare(o1: PieEntry, o2: PieEntry) = o2.value compareTo o1.value
    }
}
