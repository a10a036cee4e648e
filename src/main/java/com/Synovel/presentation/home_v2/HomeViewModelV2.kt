/*
 * Drives the home screen's single scrolling list: portfolio assets become watchlist rows priced by
 * live socket updates, and optional sections (dividends, IPOs, fuel prices, news, economic
 * calendar, wallets and three rising-asset lists) are filled from use cases. Most state changes
 * end in buildAndEmitUiState, which under sessionMutex assembles one mixed list (watchlist chips
 * and rows first, then each visible section) and emits it as a SuccessState. Nothing is emitted
 * until dataReady is set by the first section config and batchFlushed is set, either when every
 * subscribed asset has reported or after a 5000 ms timeout. Display preferences are read from and
 * saved to DataStoreManager and copied into each watchlist row. onPause and onResume pause and
 * resume the socket data flow, and resume also refetches every visible section.
 */
package com.Synovel.presentation.home_v2

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.common.bottom_sheet.BottomSheetContentType
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketAssetDto
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.common.socket.SocketEvent
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.model.AssetTimeInterval
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.TopAssetsResponse
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.model.wallet.PortfolioModel
import com.Synovel.presentation.home_v2.settings.HomeSectionConfig
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.remote.get.FetchAverageFuelPricesUseCase
import com.Synovel.domain.use_case.remote.get.FetchDividendUseCase
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventUseCase
import com.Synovel.domain.use_case.remote.get.FetchIposUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import com.Synovel.domain.use_case.remote.get.FetchTopAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchWalletsUseCase
import java.net.InetAddress
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class HomeViewModelV2 @Inject constructor(
    private val fetchWalletsUseCase: FetchWalletsUseCase,
    private val fetchNewsAnalyzesUseCase: FetchNewsAnalyzesUseCase,
    private val fetchIposUseCase: FetchIposUseCase,
    private val fetchDividendUseCase: FetchDividendUseCase,
    private val fetchAverageFuelPricesUseCase: FetchAverageFuelPricesUseCase,
    private val fetchEconomicCalenderEventUseCase: FetchGarraDexEventUseCase,
    private val fetchTopAssetsUseCase: FetchTopAssetsUseCase,
    private val portfolioRepository: PortfolioRepository,
    internal val dataStoreManager: DataStoreManager,
    internal val socket: RealtimeSocket,
    private val socketConfigManager: SocketConfigManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Locale-aware comparison for the Turkish locale, used by the alphabetic sort orders so that
     * Turkish letters sort by language rules rather than by raw character code.
     */
    private val collator by lazy { Collator.getInstance(Locale.forLanguageTag("tr-TR")) }

    /**
     * Called once from init. readViewSettings loads the stored display preferences, then the
     * observers for section config, local portfolio assets and socket events are started. The
     * section observer sets dataReady, which buildAndEmitUiState requires before it emits
     * anything.
     */
    private fun initialize() {
        readViewSettings()
        observeSectionChanges()
        observeLocalAssets()
        observeSocketEvents()
        performProvinceMigration()
    }

    /**
     * Rebuilds only when the period actually changes, so re-tapping the selected chip costs
     * nothing. The value is read back by appendTopAssetItems, where anything other than weekly,
     * monthly or yearly shows daily data.
     */
    fun setPeriodForList(listId: Int, period: String) {
        val old = periodsByListId[listId]
        if (old == period) return
        periodsByListId[listId] = period
        buildAndEmitUiState()
    }

    /**
     * The category is validated only at build time: appendWatchlistItems resets it to "favorites"
     * when no watchlist row has that asset type.
     */
    fun setCategory(category: String) {
        if (selectedCategory == category) return
        selectedCategory = category
        buildAndEmitUiState()
    }

    /**
     * Bumping viewModeVersion and copying it into every row makes each row differ from its
     * previous copy even when its price data is unchanged, so rows bound in the old layout are all
     * replaced.
     */
    fun setViewMode(mode: WatchlistViewMode) {
        if (viewMode == mode) return
        viewMode = mode
        viewModeVersion += 1
        // mevcut items'ı güncelle
        viewModelScope.launch {
            // Rows are rewritten under sessionMutex because socket updates and builds modify
            // watchlistItems from other coroutines.
            sessionMutex.withLock {
                for (e in watchlistItems) {
                    watchlistItems[e.key] = e.value.copy(viewModeVersion = viewModeVersion)
                }
            }
            // The saved name is picked up again by observeViewModeChanges. That observer returns
            // early because viewMode already equals the stored mode.
            withContext(ioDispatcher) {
                dataStoreManager.saveString("com.synovel.home.watchlist.view.mode", mode.name)
            }
            buildAndEmitUiState()
        }
    }

    /**
     * selectedIndex is a position in getOptionsFor(titleRes), and the same bottom sheet order is
     * used by getSelectedIndexFor. Indexing into entries assumes that the option list and the enum
     * have the same order and length. An index outside that range throws.
     */
    fun applySelectionFor(titleRes: Int, selectedIndex: Int) {
        when (titleRes) {
            R.string.view -> {
                // For example, index 1 picks the second WatchlistViewMode entry, which lines up
                // with R.string.card in getOptionsFor.
                val mode = WatchlistViewMode.entries[selectedIndex]
                setViewMode(mode)
            }
            R.string.order -> {
                val ids = getOptionsFor(titleRes)
                // The sort order is kept as the string resource id itself. getSortedWatchlistItems
                // switches on that id, and it is not persisted, so observeLocalAssets resets it to
                // default on each portfolio change.
                sortOrderRes = ids[selectedIndex]
                buildAndEmitUiState()
            }
            R.string.time -> {
                // Updating the field first means that rows created later by socket updates or
                // populateWatchlistFromPortfolio already carry the new period.
                priceChange = AssetPriceChange.entries[selectedIndex]
                persistPreference("com.synovel.home.asset.price.change", priceChange.name)
                viewModelScope.launch {
                    sessionMutex.withLock {
                        for (e in watchlistItems) watchlistItems[e.key] = e.value.copy(priceChange = priceChange)
                    }
                    buildAndEmitUiState()
                }
            }
            R.string.price_type -> {
                // Rows are copied with the new value type inside the lock before the rebuild, so
                // the emitted list never mixes old and new types.
                priceType = AssetValueType.entries[selectedIndex]
                viewModelScope.launch {
                    sessionMutex.withLock {
                        for (e in watchlistItems) watchlistItems[e.key] = e.value.copy(assetValueType = priceType)
                    }
                    persistPreference("com.synovel.home.asset.value.type", priceType.name)
                    buildAndEmitUiState()
                }
            }
            R.string.graph -> {
                // Selected: R.string.active -> 0 sparkline enabled, R.string.passive -> 1 disabled
                val enabled = selectedIndex == 0
                // Index 0 means active and any other index means passive, the reverse of the
                // mapping in getSelectedIndexFor.
                sparklineEnabled = enabled
                persistPreference("sparkline_enabled", sparklineEnabled)
                viewModelScope.launch {
                    sessionMutex.withLock {
                        for (e in watchlistItems) watchlistItems[e.key] = e.value.copy(isSparklineEnabled = sparklineEnabled)
                    }
                    buildAndEmitUiState()
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine and returns at once. Callers therefore cannot wait for
     * the emission, and the lock serialises concurrent builds.
     */
    fun buildAndEmitUiState() {
        viewModelScope.launch {
            sessionMutex.withLock {
                // Until both the socket batch has flushed and the first section config has
                // arrived, the call emits nothing. The later trigger will rebuild anyway.
                if (!batchFlushed || !dataReady) return@launch
                // This fills in placeholder rows for portfolio assets that have not yet had a
                // socket update, for example after the batch timeout. It is skipped for an empty
                // portfolio so that the empty state can show.
                if (portfolioAssets.size != watchlistItems.size && portfolioAssets.isNotEmpty()) {
                    populateWatchlistFromPortfolio()
                }
                if (!initialDataShown && portfolioAssets.isNotEmpty()) {
                    initialDataShown = true
                }
                // The order is fixed: watchlist block first, then sections in the iteration order
                // of visibleSections. Keys not matched by the when are skipped silently.
                val newUi = buildList<Any> {
                    appendWatchlistItems(this)
                    for (key in visibleSections) {
                        when (key) {
                            "Temettüler" -> appendDividendItems(this)
                            "Halka Arzlar" -> appendIpoItems(this)
                            "Akaryakıt Fiyatları" -> appendFuelItems(this)
                            "Son Dakika Haberleri" -> appendNewsItems(this)
                            "Ekonomik Takvim" -> appendGarraDexItems(this)
                            "Cüzdanlarım" -> appendWalletItems(this)
                            "Yükselen Dövizler" -> appendTopAssetItems(this, title = "Yükselen Dövizler", listId = -1001) { it.currencies }
                            "Yükselen Hisseler" -> appendTopAssetItems(this, title = "Yükselen Hisseler", listId = -1002) { it.stocks }
                            "Yükselen Kripto Paralar" -> appendTopAssetItems(this, title = "Yükselen Kripto Paralar", listId = -1003) { it.crypto }
                        }
                    }
                }
                // A fresh ArrayList is emitted so that later builds never mutate a list the UI
                // already holds.
                emitEvent(SuccessState(ArrayList(newUi)))
            }
        }
    }

    /**
     * Entries follow the same order as the cases in applySelectionFor. Each subtitle is the
     * resource id of the current choice, so the sheet shows present settings without a separate
     * lookup.
     */
    fun buildSelectionItems(): List<BottomSheetContent> {
        val type = BottomSheetContentType.WATCHLIST_SETTINGS
        val out = mutableListOf<BottomSheetContent>()
        out += BottomSheetContent(title = R.string.edit_home, type = type)
        out += BottomSheetContent(title = R.string.view, type = type, subtitle = HomeV2MappersKt.viewModeStringRes(viewMode))
        out += BottomSheetContent(title = R.string.order, type = type, subtitle = sortOrderRes)
        out += BottomSheetContent(title = R.string.time, type = type, subtitle = HomeV2MappersKt.priceChangeStringRes(priceChange))
        out += BottomSheetContent(title = R.string.price_type, type = type, subtitle = HomeV2MappersKt.valueTypeStringRes(priceType))
        out += BottomSheetContent(title = R.string.graph, type = type, subtitle = if (sparklineEnabled) R.string.active else R.string.passive)
        return out.toList()
    }

    /**
     * Nothing is added while events are unfetched (null) or empty, so the section disappears
     * instead of showing a bare header. At most three events are shown, although
     * fetchHomeCalendarEvents asks for seven.
     */
    fun appendGarraDexItems(listBuilder: MutableList<Any>) {
        val events = economicEvents ?: return
        if (events.isEmpty()) return
        listBuilder += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.economic_calendar, isShowAllEnabled = true, showAllTextRes = R.string.show_all_calendar)
        listBuilder += WatchlistUIModel.HomeCalendarEventsUIModel(events = events.take(3))
    }

    /**
     * The list is already trimmed to three in fetchHomeDividends, and take(3) keeps the limit if
     * the field is set elsewhere.
     */
    fun appendDividendItems(listBuilder: MutableList<Any>) {
        val divs = dividends ?: return
        if (divs.isEmpty()) return
        listBuilder += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.dividend, isShowAllEnabled = true)
        listBuilder.addAll(divs.take(3).map { toDividendItem(it) })
    }

    /**
     * Unlike the other sections there is no empty check. The header shows the province name that
     * was last read or observed.
     */
    fun appendFuelItems(listBuilder: MutableList<Any>) {
        val fuel = fuelPrices ?: return
        listBuilder += WatchlistUIModel.FuelHeaderUIModel(title = province)
        listBuilder += fuel
    }

    /**
     * A type whose list has not been fetched yet adds nothing. A fetched but empty list still gets
     * the header and chips, followed by an empty state so that the user can switch type.
     */
    fun appendIpoItems(listBuilder: MutableList<Any>) {
        val ipos = ipoListsByType[selectedIpoType] ?: return
        listBuilder += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.ipos, isShowAllEnabled = true, showAllTextRes = R.string.show_all_ipos)
        // Chip titles are compared by display text. INVALID and PAST both fall into the else
        // branch and show as "Geçmiş".
        val selected = when (selectedIpoType) {
            IpoType.ACTIVE -> "Aktif"
            IpoType.DRAFT -> "Taslak"
            else -> "Geçmiş"
        }
        listBuilder += WatchlistUIModel.ChipsUIModel(id = "Ipo", selectedTitle = selected, titles = listOf("Aktif", "Taslak", "Geçmiş"))
        if (ipos.isEmpty()) {
            listBuilder += WatchlistUIModel.EmptyStateUIModel(
                imageRes = R.drawable.ic_ipo,
                textRes = R.string.no_ipos_available,
                actionType = WatchlistUIModel.EmptyActionType.NONE
            )
        } else {
            listBuilder.addAll(ipos.take(3).map { toIpoItem(it) })
        }
    }

    /**
     * The fetched news objects are added as they are, without being mapped to a UI model.
     */
    fun appendNewsItems(listBuilder: MutableList<Any>) {
        val newsList = news ?: return
        if (newsList.isEmpty()) return
        listBuilder += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.latest_news_analyzes_title, isShowAllEnabled = true, showAllTextRes = R.string.show_all_news)
        listBuilder.addAll(newsList)
    }

    /**
     * The three rising sections share one TopAssetsResponse. intervalProvider picks the
     * currencies, stocks or crypto slice, and listId keys the selected period. For example, listId
     * -1002 with period "weekly" shows the chip "Haftalık", takes oneWeek from the stocks slice,
     * keeps 2 items and marks them STOCK.
     */
    fun appendTopAssetItems(listBuilder: MutableList<Any>, title: String, listId: Int, intervalProvider: (TopAssetsResponse) -> AssetTimeInterval) {
        val data = topAssets ?: return
        listBuilder += WatchlistUIModel.WatchlistHeaderUIModel(title = title, isShowAllEnabled = true)
        // getOrPut stores "daily" the first time, so later lookups and getPeriodForList see the
        // same default.
        val period = periodsByListId.getOrPut(listId) { "daily" }
        val periodId = listId.toString()
        // The period is lowercased before matching, so "Weekly" also selects Haftalık. Unknown
        // values show Günlük, consistent with the source choice below.
        val periodSelected = when (period.lowercase()) {
            "daily" -> "Günlük"
            "weekly" -> "Haftalık"
            "monthly" -> "Aylık"
            "yearly" -> "Yıllık"
            else -> "Günlük"
        }
        listBuilder += WatchlistUIModel.ChipsUIModel(id = periodId, selectedTitle = periodSelected, titles = listOf("Günlük", "Haftalık", "Aylık", "Yıllık"))
        val intervalData = intervalProvider(data)
        val source = when (period.lowercase()) {
            "weekly" -> intervalData.oneWeek
            "monthly" -> intervalData.oneMonth
            "yearly" -> intervalData.oneYear
            else -> intervalData.today
        }
        // Each asset is stamped with the active period so that its row can label which change it
        // shows.
        val items = source.take(2).map { it.copy(period = period) }
        // Any listId other than the coin and stock ids is treated as a currency list.
        val assetType = when (listId) {
            -1003 -> AssetType.COIN
            -1002 -> AssetType.STOCK
            else -> AssetType.CURRENCY
        }
        listBuilder += WatchlistUIModel.ListAssetsUIModel(listId = listId, assets = items, assetType = assetType, period = period)
    }

    /**
     * Null means not fetched or cleared, and then the section is omitted. An empty wallet list
     * still shows the header with a create-wallet empty state.
     */
    fun appendWalletItems(listBuilder: MutableList<Any>) {
        val wallets = pendingPortfolios ?: return
        listBuilder += WatchlistUIModel.WatchlistHeaderUIModel(titleRes = R.string.my_wallets, isShowAllEnabled = true)
        // toWalletItem returns null exactly when the list is empty, which selects the empty state
        // branch.
        val walletsItem = toWalletItem(wallets)
        if (walletsItem != null) {
            listBuilder += walletsItem
        } else {
            listBuilder += WatchlistUIModel.EmptyStateUIModel(
                imageRes = R.drawable.ic_wallet,
                textRes = R.string.no_wallet_available,
                actionTextRes = R.string.register,
                actionType = WatchlistUIModel.EmptyActionType.CREATE_WALLET
            )
        }
    }

    /**
     * This runs inside the build lock and may change selectedCategory as a side effect, so that
     * the chip selection and the filter in getSortedWatchlistItems agree.
     */
    fun appendWatchlistItems(listBuilder: MutableList<Any>) {
        // A category whose last asset has left the watchlist falls back to the favourites.
        if (selectedCategory != "favorites" && watchlistItems.values.none { it.assetType == selectedCategory }) {
            selectedCategory = "favorites"
        }
        val sorted = getSortedWatchlistItems()
        if (sorted.isEmpty()) {
            listBuilder += WatchlistUIModel.EmptyStateUIModel(
                imageRes = R.drawable.ic_star_filled,
                textRes = R.string.no_watchlist_available,
                actionTextRes = R.string.explore,
                actionType = WatchlistUIModel.EmptyActionType.EXPLORE_WATCHLIST
            )
            return
        }
        // Chips are built from all rows, not the filtered ones, so every category stays selectable
        // while one is active.
        val grouped = watchlistItems.values.groupBy { it.assetType }
        // Asset type codes with no matching AssetType entry get no chip. Types are ordered by row
        // count. For example, three stocks and one coin give Favoriler, then the stock label, then
        // the coin label.
        val availableTypes = grouped.mapNotNull { (code, items) ->
            val type = AssetType.entries.firstOrNull { it.type == code }
            type?.let { it to items.size }
        }.sortedByDescending { it.second }.map { it.first }
        // If the selected code has no chip (for example "favorites"), the favourites label is
        // marked selected.
        val selectedLabel = availableTypes.firstOrNull { it.type == selectedCategory }?.displayName ?: "Favoriler"
        val items = listOf("Favoriler") + availableTypes.map { it.displayName }
        listBuilder += WatchlistUIModel.ChipsUIModel(id = "Watchlist", selectedTitle = selectedLabel, titles = items)
        listBuilder.addAll(sorted)
    }

    /**
     * Called before visibleSections is replaced, so cached data for hidden sections is dropped and
     * a section added back later is fetched afresh.
     */
    internal suspend fun clearDataForSections(sections: Set<String>) {
        sessionMutex.withLock {
            sections.forEach { key ->
                when (key) {
                    "Temettüler" -> dividends = null
                    "Halka Arzlar" -> ipoListsByType.clear()
                    "Akaryakıt Fiyatları" -> fuelPrices = null
                    "Son Dakika Haberleri" -> news = null
                    "Ekonomik Takvim" -> economicEvents = null
                    "Cüzdanlarım" -> pendingPortfolios = null
                    "Yükselen Dövizler",
                    "Yükselen Hisseler",
                    "Yükselen Kripto Paralar" -> {}
                }
                if (key == "Yükselen Dövizler" ||
                    key == "Yükselen Hisseler" ||
                    key == "Yükselen Kripto Paralar"
                ) {
                    // Top assets are shared by all rising sections; keep them while one is still visible
                    val otherRising = visibleSections.any {
                        it in setOf("Yükselen Dövizler", "Yükselen Hisseler", "Yükselen Kripto Paralar")
                    }
                    if (!otherRising) topAssets = null
                }
            }
        }
    }

    /**
     * Only sections named in the set are fetched. The three rising sections share one
     * fetchTopAssets call. Each block passed to asyncWaitAll does nothing unless its flag is set,
     * and the UI is rebuilt once after all of them finish.
     */
    internal suspend fun fetchDataForSections(sections: Set<String>) {
        val fetchWallets = sections.contains("Cüzdanlarım")
        val fetchTop = sections.any { it in setOf("Yükselen Dövizler", "Yükselen Hisseler", "Yükselen Kripto Paralar") }
        val fetchIpo = sections.contains("Halka Arzlar")
        val fetchDividends = sections.contains("Temettüler")
        val fetchNews = sections.contains("Son Dakika Haberleri")
        val fetchFuel = sections.contains("Akaryakıt Fiyatları")
        val fetchCalendar = sections.contains("Ekonomik Takvim")
        // Host names are resolved before the requests so that the following network calls can
        // reuse the lookups. Failures are ignored inside prewarmDns.
        prewarmDns()
        asyncWaitAll(
            { if (fetchWallets) fetchWallets() },
            { if (fetchTop) fetchTopAssets() },
            { if (fetchIpo) fetchHomeIpos() },
            { if (fetchDividends) fetchHomeDividends() },
            { if (fetchNews) fetchHomeNews() },
            { if (fetchFuel) fetchHomeFuelAverage() },
            { if (fetchCalendar) fetchHomeCalendarEvents() }
        )
        buildAndEmitUiState()
    }

    /**
     * Only upcoming events are requested, up to seven. On failure economicEvents keeps its old
     * value, which is null after a clear, so the section stays hidden.
     */
    internal suspend fun fetchHomeCalendarEvents() {
        fetchEconomicCalenderEventUseCase.invoke(latest = false, upcoming = true, limit = 7)
            .onSuccess { events -> economicEvents = events.map { HomeV2MappersKt.mapCalendarEvent(it) } }
    }

    /**
     * Keeps only the first three entries. On failure the previous value is kept.
     */
    internal suspend fun fetchHomeDividends() {
        fetchDividendUseCase.invoke().onSuccess { list -> dividends = list.take(3) }
    }

    /**
     * The province code and name come from DataStoreManager, with defaults of 1 and İstanbul
     * Avrupa when unset. The name is stored before the request, so the header shows it even if the
     * request fails.
     */
    internal suspend fun fetchHomeFuelAverage() {
        val provinceCode = dataStoreManager.readInt("province_bundle_key", 1)
        province = dataStoreManager.readString("province_name_bundle_key", "İstanbul Avrupa")
        fetchAverageFuelPricesUseCase.invoke(provinceCode).onSuccess { avg ->
            fuelPrices = WatchlistUIModel.HomeFuelAverageUIModel(
                gasolinePriceStr = avg.gasolinePriceStr,
                dieselPriceStr = avg.dieselPriceStr,
                lpgPriceStr = avg.lpgPriceStr
            )
        }
        // Starts a collector that keeps province in line with later name changes. It updates only
        // the header text and does not refetch prices.
        observeFuelProvinceChanges()
    }

    /**
     * The fetch targets whichever type is selected at call time, and the result is cached per type
     * so that switching back reuses it.
     */
    internal suspend fun fetchHomeIpos() {
        fetchIposUseCase.invoke(page = 1, limit = 3, type = selectedIpoType)
            .onSuccess { list -> ipoListsByType[selectedIpoType] = list.take(3) }
    }

    /**
     * Requests the first page of three items and keeps at most three.
     */
    internal suspend fun fetchHomeNews() {
        fetchNewsAnalyzesUseCase.invoke(page = 1, limit = 3).onSuccess { list -> news = list.take(3) }
    }

    /**
     * One response serves all three rising sections.
     */
    internal suspend fun fetchTopAssets() {
        fetchTopAssetsUseCase().onSuccess { topAssets = it }
    }

    /**
     * Success replaces the cached portfolios. An error keeps the old value and shows its message
     * as an error snackbar.
     */
    internal suspend fun fetchWallets() {
        fetchWalletsUseCase()
            .onSuccess { wallets -> pendingPortfolios = wallets.portfolios }
            .onError { message, _ ->
                sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
            }
    }

    /**
     * Creates zero-valued placeholder rows for portfolio assets that have no row yet, carrying the
     * current display settings. Existing rows, and the socket prices in them, are left untouched.
     * Callers hold sessionMutex.
     */
    fun populateWatchlistFromPortfolio() {
        portfolioAssets.forEach { (key, entity) ->
            if (!watchlistItems.containsKey(key)) {
                watchlistItems[key] = WatchlistUIModel.WatchlistAssetUIModel(
                    key,
                    entity.assetType,
                    entity.assetName,
                    entity.fullName,
                    0.0, "", "", 0.0, "",
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    "", "", "",
                    Image(entity.baseCurrencyImage, entity.quoteCurrencyImage),
                    0.0, "",
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    "", "", "", "",
                    sparklineEnabled,
                    priceChange,
                    priceType,
                    viewModeVersion = viewModeVersion
                )
            }
        }
    }

    // Public accessors
    fun getSelectionItems(): List<BottomSheetContent> = buildSelectionItems()

    /**
     * Exposes the private viewMode for reading.
     */
    fun currentViewMode(): WatchlistViewMode = viewMode

    /**
     * "favorites" shows every row. Any other value keeps only rows whose assetType code equals it.
     */
    fun getSortedWatchlistItems(): List<WatchlistUIModel.WatchlistAssetUIModel> {
        val filtered = if (selectedCategory == "favorites") {
            watchlistItems.values
        } else {
            watchlistItems.values.filter { it.assetType == selectedCategory }
        }
        // sortOrderRes is one of the ids listed for R.string.order in getOptionsFor. Any other id,
        // including default_text, takes the portfolio order.
        return when (sortOrderRes) {
            R.string.alphabetic_order_a_z -> filtered.sortedWith(compareBy(collator) { it.assetName })
            R.string.alphabetic_order_reverse -> filtered.sortedWith(compareBy(collator) { it.assetName }).reversed()
            R.string.value_increase_order -> filtered.sortedBy { it.latestValue }
            R.string.value_decrease_order -> filtered.sortedByDescending { it.latestValue }
            // The change rate compared follows the selected period. DAILY, and any value not
            // listed, uses the daily changeRate.
            R.string.change_rate_increase_order -> filtered.sortedBy { item ->
                when (priceChange) {
                    AssetPriceChange.WEEKLY -> item.weeklyChangeRate
                    AssetPriceChange.MONTHLY -> item.monthlyChangeRate
                    AssetPriceChange.YEARLY -> item.yearlyChangeRate
                    else -> item.changeRate
                }
            }
            R.string.change_rate_decrease_order -> filtered.sortedByDescending { item ->
                when (priceChange) {
                    AssetPriceChange.WEEKLY -> item.weeklyChangeRate
                    AssetPriceChange.MONTHLY -> item.monthlyChangeRate
                    AssetPriceChange.YEARLY -> item.yearlyChangeRate
                    else -> item.changeRate
                }
            }
            else -> {
                // Default order follows the portfolio's insertion order
                val assetOrder = portfolioAssets.keys.toList()
                // Keys missing from the portfolio get index -1 and sort first. Each lookup is a
                // linear scan of the key list.
                filtered.sortedBy { assetOrder.indexOf(it.assetKey) }
            }
        }
    }

    /**
     * Reading also stores the daily default, so it shares one entry with appendTopAssetItems.
     */
    fun getPeriodForList(listId: Int): String = periodsByListId.getOrPut(listId) { "daily" }

    /**
     * Option lists are resource ids in display order. applySelectionFor and getSelectedIndexFor
     * both index into them, so reordering them changes what each index means.
     */
    fun getOptionsFor(titleRes: Int): List<Int> = when (titleRes) {
        R.string.view -> listOf(R.string.list, R.string.card, R.string.wide)
        R.string.order -> listOf(
            R.string.default_text,
            R.string.alphabetic_order_a_z,
            R.string.alphabetic_order_reverse,
            R.string.value_increase_order,
            R.string.value_decrease_order,
            R.string.change_rate_increase_order,
            R.string.change_rate_decrease_order
        )
        R.string.time -> listOf(R.string.daily, R.string.weekly, R.string.monthly, R.string.yearly)
        R.string.price_type -> listOf(R.string.latest, R.string.txt_title_buying, R.string.txt_title_selling)
        R.string.graph -> listOf(R.string.active, R.string.passive)
        else -> emptyList()
    }

    /**
     * Returns the position of the current setting in the matching options list. Graph maps
     * sparkline on to 0 and off to 1.
     */
    fun getSelectedIndexFor(titleRes: Int): Int = when (titleRes) {
        R.string.view -> WatchlistViewMode.entries.indexOf(viewMode)
        // A sort id not in the list gives indexOf -1, which is clamped to 0 (default).
        R.string.order -> maxOf(0, getOptionsFor(titleRes).indexOf(sortOrderRes))
        R.string.time -> AssetPriceChange.entries.indexOf(priceChange)
        R.string.price_type -> AssetValueType.entries.indexOf(priceType)
        R.string.graph -> if (sparklineEnabled) 0 else 1
        else -> 0
    }

    /**
     * Applies one socket price tick to the matching watchlist row. Ticks for keys outside the
     * current portfolio are dropped, because unsubscribed assets may still report.
     */
    fun handleAssetUpdate(data: SocketAssetDto) {
        viewModelScope.launch {
            var batchCompleted = false
            var needsRefresh = false
            sessionMutex.withLock {
                // Returning from launch inside withLock still releases the lock, so early exits
                // leave the mutex free.
                val key = data.assetKey ?: return@launch
                if (!portfolioAssets.containsKey(key)) return@launch
                val existing = watchlistItems[key]
                val entity = portfolioAssets.getValue(key)
                // An existing row keeps its static fields and takes only the new price, change and
                // time values. A first tick builds a full row from the socket data plus the stored
                // portfolio entity.
                val updatedAsset = if (existing != null) {
                    existing.copy(
                        latestValue = data.latestValue.orZero(),
                        latestValueStr = data.getFormattedLatestValue(),
                        changeRateStr = data.getFormattedChangeRate(),
                        changeRate = data.changeRate.orZero(),
                        changeAmountStr = data.getFormattedChangeAmount(),
                        changeAmount = data.changeAmount.orZero(),
                        updateTimeStr = data.getFormattedTimestamp()
                    )
                } else {
                    data.toWatchlistAsset(localAsset = entity, priceChange = priceChange)
                }
                // Display settings are reapplied on every tick, so a row never holds a setting
                // older than the current one.
                val fullyUpdated = updatedAsset.copy(
                    isSparklineEnabled = sparklineEnabled,
                    priceChange = priceChange,
                    assetValueType = priceType,
                    viewModeVersion = viewModeVersion
                )
                watchlistItems[key] = fullyUpdated

                // Until every subscribed asset has reported once, count updates instead of redrawing
                if (!batchFlushed) {
                    // Counts ticks, not distinct keys. With pendingAssetCount 3, the third tick
                    // flushes the batch, cancels the timeout job and triggers the first build.
                    receivedUpdateCount++
                    if (receivedUpdateCount >= pendingAssetCount) {
                        batchFlushed = true
                        socketBatchJob?.cancel()
                        batchCompleted = true
                    }
                } else {
                    needsRefresh = true
                }
            }
            // The UI is rebuilt outside the lock, because buildAndEmitUiState takes sessionMutex
            // itself.
            if (batchCompleted) {
                buildAndEmitUiState()
            } else if (needsRefresh) {
                // After the initial batch, each tick cancels the previous refresh job before
                // starting a new one.
                socketJob?.cancel()
                socketJob = viewModelScope.launch { buildAndEmitUiState() }
            }
        }
    }

    /**
     * Maps a dividend entry to its UI row, taking the image from the asset's base image.
     */
    fun toDividendItem(item: DividendEntry): WatchlistUIModel.HomeDividendItemUIModel =
        WatchlistUIModel.HomeDividendItemUIModel(
            id = item.id,
            assetKey = item.asset.assetKey,
            assetName = item.asset.assetName,
            fullName = item.asset.fullName,
            grossPerShareStr = item.grossPerShareStr,
            netPerShareStr = item.netPerShareStr,
            yieldStr = item.yieldStr,
            yieldValue = item.yieldValue,
            imageUrl = item.asset.image.base,
            grossTotalStr = item.grossTotalStr
        )

    /**
     * The shown price depends on the IPO type. Active, draft and invalid IPOs show the offering
     * price, or the final price when that string is empty. Past IPOs show their latest value.
     */
    fun toIpoItem(ipo: Ipo): WatchlistUIModel.HomeIpoItemUIModel {
        val value = when (ipo.ipoType) {
            IpoType.ACTIVE, IpoType.DRAFT, IpoType.INVALID -> ipo.ipoPriceStr.ifEmpty { ipo.finalPriceStr }
            IpoType.PAST -> ipo.latestValueStr
        }
        // For example, an active IPO with an empty expected duration shows its status string
        // instead. Past IPOs show their listing date.
        val subTitle = when (ipo.ipoType) {
            IpoType.ACTIVE -> ipo.expectedIpoDurationStr.ifEmpty { ipo.statusStr }
            IpoType.DRAFT, IpoType.INVALID -> ipo.statusStr
            IpoType.PAST -> ipo.listingDateStr
        }
        // Only past IPOs carry a total-return badge. Other types pass null.
        val badge = if (ipo.ipoType == IpoType.PAST) ipo.totalReturnStr else null
        return WatchlistUIModel.HomeIpoItemUIModel(
            id = ipo.id,
            assetKey = ipo.assetKey,
            companyName = ipo.companyName,
            priceStr = value,
            changeRate = ipo.changeRate,
            changeRateStr = ipo.changeRateStr,
            statusStr = subTitle,
            imageUrl = ipo.image,
            totalReturnStr = badge,
            ipoType = ipo.ipoType
        )
    }

    /**
     * Returns null for an empty list so that appendWalletItems shows its create-wallet empty
     * state.
     */
    fun toWalletItem(walletList: List<PortfolioModel>): WatchlistUIModel.WalletsUIModel? {
        if (walletList.isEmpty()) return null
        val wallets = walletList.map { wallet ->
            val archive = if (wallet.summary.archive.isNotEmpty()) wallet.summary.archive else wallet.items.flatMap { it.archive }.sortedBy { it.ts }
            // The chart uses the summary archive when present. Otherwise it merges every item's
            // archive and sorts by ts. Only the last 60 points are kept.
            WatchlistUIModel.WalletUIModel(
                id = wallet.id,
                name = wallet.name,
                valueStr = wallet.getValueStr(),
                profitValueStr = wallet.getProfitStr(),
                profitValue = wallet.getProfit(),
                archive = archive.takeLast(60),
                currencyType = wallet.currencyType
            )
        }
        return WatchlistUIModel.WalletsUIModel(wallets)
    }

    /**
     * Collects the stored province name for the life of viewModelScope. Repeated names are
     * filtered out and null is ignored.
     */
    fun observeFuelProvinceChanges() {
        viewModelScope.launch {
            dataStoreManager.readStringFlow("province_name_bundle_key", "İstanbul Avrupa")
                .distinctUntilChanged()
                .collect { name ->
                    if (name != null) {
                        province = name
                    }
                }
        }
    }

    /**
     * Mirrors the local portfolio into portfolioAssets, whose insertion order is the default
     * watchlist order, and manages socket subscriptions.
     */
    fun observeLocalAssets() {
        portfolioRepository.getAssetsFlow()
            .distinctUntilChanged()
            .onEach { assets ->
                val subscribedKeys = sessionMutex.withLock {
                    // Keying by assetKey collapses duplicates. The result keeps first-seen key
                    // order, so the map follows the order the repository emitted.
                    val seen = assets.associateBy { it.assetKey }
                    // Rows for assets removed from the portfolio are dropped. Rows for kept assets
                    // survive, so their last prices stay visible.
                    for (removedKey in portfolioAssets.keys - seen.keys) {
                        watchlistItems.remove(removedKey)
                    }
                    portfolioAssets.clear()
                    portfolioAssets.putAll(seen)
                    // A portfolio change resets the sort to default, which getSortedWatchlistItems
                    // treats as portfolio order.
                    sortOrderRes = R.string.default_text
                    initialDataShown = false
                    portfolioAssets.keys.toSet()
                }
                // While the screen is hidden, the maps are updated but nothing is subscribed.
                // onResume subscribes again.
                if (!screenVisible) return@onEach
                // An empty portfolio has no ticks to wait for, so the batch is flushed at once and
                // the empty state is built.
                if (subscribedKeys.isEmpty()) {
                    sessionMutex.withLock {
                        batchFlushed = true
                    }
                    buildAndEmitUiState()
                } else {
                    // The batch counter is reset before subscribing, so ticks for the new keys
                    // count toward the new batch.
                    resetSocketBatch(subscribedKeys.size)
                    socket.updateSubscriptions(subscribedKeys)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * collectLatest cancels unfinished handling of one config when the next arrives. Sections are
     * diffed against the previous set. For example, going from {A, B} to {B, C} clears A and
     * fetches only C.
     */
    fun observeSectionChanges() {
        viewModelScope.launch {
            dataStoreManager.readJsonFlow(
                "HOME_SECTION_CONFIG", HomeSectionConfig.createDefault()
            )
                .map { config -> config.getVisibleSections().toSet() }
                .collectLatest { sections ->
                    val removed = visibleSections - sections
                    // On the first emission visibleSections is empty, so every visible section
                    // counts as added and is fetched.
                    val added = sections - visibleSections
                    if (removed.isNotEmpty()) {
                        clearDataForSections(removed)
                    }
                    visibleSections = sections
                    // From this point buildAndEmitUiState may emit. Before the first config
                    // arrives it always returns without emitting.
                    dataReady = true
                    // fetchDataForSections rebuilds at its end, so a rebuild is needed here only
                    // when nothing new was fetched.
                    if (added.isNotEmpty()) {
                        fetchDataForSections(added)
                    } else {
                        buildAndEmitUiState()
                    }
                }
        }
    }

    /**
     * Only asset ticks are handled. Sparkline and error events are received and ignored.
     */
    fun observeSocketEvents() {
        socket.events
            .onEach { event ->
                when (event) {
                    is SocketEvent.Asset -> withContext(mainDispatcher) { handleAssetUpdate(event.data) }
                    is SocketEvent.Sparkline -> {}
                    is SocketEvent.Error -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Keeps viewMode in line with the stored value, including the value saved by setViewMode.
     */
    fun observeViewModeChanges() {
        val flow = dataStoreManager.readStringFlow("com.synovel.home.watchlist.view.mode")
        // An empty stored value maps to LIST before valueOf.
        flow.map { WatchlistViewMode.valueOf(it.ifEmpty { WatchlistViewMode.LIST.name }) }
            .distinctUntilChanged()
            .onEach { mode ->
                if (viewMode == mode) return@onEach
                // A stored mode name that does not match an entry makes valueOf throw; an unset
                // value falls back to LIST.
                viewMode = mode
                viewModeVersion++
                sessionMutex.withLock {
                    watchlistItems.forEach { (k, v) ->
                        watchlistItems[k] = v.copy(viewModeVersion = viewModeVersion)
                    }
                }
                buildAndEmitUiState()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Clears screenVisible so that observeLocalAssets stops subscribing. Cancels pending refresh
     * and batch timeout jobs, then pauses the socket data flow.
     */
    fun onPause() {
        screenVisible = false
        socketJob?.cancel()
        socketBatchJob?.cancel()
        socket.pauseDataFlow()
    }

    /**
     * Set screenVisible before anything else so that portfolio emissions during the resume work
     * subscribe again.
     */
    fun onResume() {
        screenVisible = true
        socket.resumeDataFlow()
        viewModelScope.launch {
            // The DNS prewarm runs before the child launches, so it finishes before the rebuild
            // and refetch start.
            if (dnsPrewarmPending) prewarmDns()
            // Portfolio changes made while the screen was hidden subscribed nothing, and the
            // socket drops its connection when the app stops, so the keys are subscribed again.
            launch(block = HomeViewModelV2OnResumeClosure1x1(this@HomeViewModelV2))
            // This rebuild shows cached data at once. refreshAllData then clears the caches and
            // refetches every visible section.
            launch { buildAndEmitUiState() }
            launch { refreshAllData() }
        }
    }

    /**
     * Runs once per install: the completion flag is checked first. The defaults are written and
     * the flag set only when the running version code equals the one checked, so on other versions
     * the check repeats on each launch.
     */
    fun performProvinceMigration() {
        viewModelScope.launch(ioDispatcher) {
            val migrated = dataStoreManager.readBoolean("PROVINCE_MIGRATION_V245_COMPLETED", false)
            if (migrated) return@launch
            if (AppSessionState.versionCode == 245) {
                dataStoreManager.saveInt("province_bundle_key", 1)
                dataStoreManager.saveInt("district_bundle_key", -1)
                dataStoreManager.saveString("province_name_bundle_key", "İstanbul Avrupa")
                dataStoreManager.saveBoolean("PROVINCE_MIGRATION_V245_COMPLETED", true)
            }
        }
    }

    /**
     * Writes on ioDispatcher without waiting. Values that are not Boolean, Int or String are
     * ignored.
     */
    fun persistPreference(key: String, value: Any) {
        viewModelScope.launch(ioDispatcher) {
            when (value) {
                is Boolean -> dataStoreManager.saveBoolean(key, value)
                is Int -> dataStoreManager.saveInt(key, value)
                is String -> dataStoreManager.saveString(key, value)
                else -> {}
            }
        }
    }

    /**
     * Resolves every distinct host at the same time on ioDispatcher. runCatching keeps one failed
     * lookup from failing the others, and the results are discarded.
     */
    suspend fun prewarmDns() = withContext(ioDispatcher) {
        val hosts = buildList {
            add("www.markets.example")
            addAll(socketConfigManager.extractHosts())
        }.distinct()
        hosts.map { host ->
            async { runCatching { InetAddress.getByName(host) } }
        }.awaitAll()
    }

    /**
     * Preferences are read on ioDispatcher, so the fields hold their defaults until the reads
     * finish. Rows built before then use the defaults.
     */
    fun readViewSettings() {
        viewModelScope.launch(ioDispatcher) {
            sparklineEnabled = dataStoreManager.readBoolean(key = "sparkline_enabled", default = true)
            val pt = dataStoreManager.readStringOrNull(
                key = "com.synovel.home.asset.value.type"
            )
            // A missing or unknown stored name falls back to LATEST_VALUE, and below to DAILY.
            priceType = AssetValueType.entries.firstOrNull { it.name == pt } ?: AssetValueType.LATEST_VALUE
            val persistedChange =
                dataStoreManager.readStringOrNull("com.synovel.home.asset.price.change")
            priceChange = AssetPriceChange.entries.firstOrNull { it.name == persistedChange } ?: AssetPriceChange.DAILY
        }
        // Registered right away rather than after the reads, because the view mode comes from its
        // own flow.
        observeViewModeChanges()
    }

    /**
     * Clears every cached section under the lock, then refetches all visible sections. Until the
     * fetches finish, a build shows only the watchlist and sections that have nothing to hide.
     */
    fun refreshAllData() {
        viewModelScope.launch {
            sessionMutex.withLock {
                pendingPortfolios = null
                topAssets = null
                news = null
                ipoListsByType.clear()
                dividends = null
                fuelPrices = null
                economicEvents = null
            }
            // fetchDataForSections already rebuilds at its end, so the build after it emits a
            // second, identical list.
            fetchDataForSections(visibleSections)
            buildAndEmitUiState()
        }
    }

    /**
     * Starts a new initial batch of assetCount ticks. The old timeout job is cancelled so that it
     * cannot flush the new batch early.
     */
    suspend fun resetSocketBatch(assetCount: Int) {
        sessionMutex.withLock {
            pendingAssetCount = assetCount
            receivedUpdateCount = 0
            batchFlushed = false
        }
        socketBatchJob?.cancel()
        // Show the list anyway if not every asset has reported within the timeout
        socketBatchJob = viewModelScope.launch {
            // After WATCHLIST_SOCKET_INITIAL_TIMEOUT the batch is flushed anyway. The build then
            // fills missing rows with placeholders from populateWatchlistFromPortfolio.
            delay(WATCHLIST_SOCKET_INITIAL_TIMEOUT)
            sessionMutex.withLock {
                if (!batchFlushed) batchFlushed = true
            }
            buildAndEmitUiState()
        }
    }

    /**
     * A cached non-empty list only needs a rebuild. A missing or empty one is fetched, so
     * switching to a type with no IPOs requests it again each time.
     */
    fun setHomeIpoType(type: IpoType) {
        if (selectedIpoType == type) return
        selectedIpoType = type
        val cached = ipoListsByType[type]
        if (!cached.isNullOrEmpty()) {
            buildAndEmitUiState()
            return
        }
        viewModelScope.launch {
            fetchHomeIpos()
            buildAndEmitUiState()
        }
    }

    companion object {
        /**
         * The wait, in milliseconds, for the first round of socket ticks before the watchlist is
         * shown anyway.
         */
        private const val WATCHLIST_SOCKET_INITIAL_TIMEOUT = 5000L
    }

    /**
     * Guards the watchlist maps, the batch counters and the cached section data between socket
     * ticks, observers and builds.
     */
    val sessionMutex = Mutex()
    /**
     * Set on the first build with a non-empty portfolio and cleared on each portfolio change.
     */
    var initialDataShown = false
    /**
     * Stays false until the first section config arrives. While false, buildAndEmitUiState emits
     * nothing.
     */
    var dataReady = false
    /**
     * Either "favorites" or an AssetType code compared with each row's assetType.
     */
    var selectedCategory = "favorites"
    /**
     * The IPO type whose cached list appendIpoItems shows and fetchHomeIpos requests.
     */
    var selectedIpoType = IpoType.DRAFT
    /**
     * Read outside the lock, for example in clearDataForSections, while observeSectionChanges
     * replaces it. The set is swapped whole and never mutated.
     */
    @Volatile
    var visibleSections = emptySet<String>()
    private var viewMode = WatchlistViewMode.LIST
    var priceType = AssetValueType.LATEST_VALUE
    var priceChange = AssetPriceChange.DAILY
    var sparklineEnabled = true
    var province = "İstanbul Avrupa"

    /**
     * Holds a string resource id from the order options, not an index.
     */
    var sortOrderRes: Int = R.string.default_text
    /**
     * Copied into every row. Raising it makes every row compare as changed.
     */
    var viewModeVersion = 0

    /**
     * A null section cache means not fetched or cleared, and the matching append function then
     * adds nothing.
     */
    var topAssets: TopAssetsResponse? = null
    /**
     * Selected period per rising list, keyed by the negative list ids -1001 to -1003.
     */
    val periodsByListId = HashMap<Int, String>()
    var pendingPortfolios: List<PortfolioModel>? = null
    var news: List<TorviMex>? = null
    var dividends: List<DividendEntry>? = null
    var fuelPrices: WatchlistUIModel.HomeFuelAverageUIModel? = null
    var economicEvents: List<WatchlistUIModel.CalendarEventItemUIModel>? = null
    /**
     * Cached IPO lists per type. Clearing it forces a refetch of the selected type.
     */
    val ipoListsByType = java.util.EnumMap<IpoType, List<Ipo>>(IpoType::class.java)

    /**
     * Checked by onResume to decide whether to resolve hosts again.
     */
    var dnsPrewarmPending = true
    /**
     * Set by onResume and onPause. While false, portfolio changes update the maps without
     * subscribing.
     */
    var screenVisible = false
    /**
     * Ticks expected before the first flush, set to the number of subscribed keys.
     */
    var pendingAssetCount = 0
    var receivedUpdateCount = 0
    /**
     * Once true, each tick triggers its own rebuild instead of being counted.
     */
    var batchFlushed = false
    private var socketBatchJob: Job? = null
    /**
     * Portfolio entities keyed by asset key, in insertion order, which is the default watchlist
     * order.
     */
    val portfolioAssets = linkedMapOf<String, PortfolioAssetEntity>()
    /**
     * Watchlist rows keyed like portfolioAssets. They are created by socket ticks or as
     * placeholders, and removed when their asset leaves the portfolio.
     */
    val watchlistItems = linkedMapOf<String, WatchlistUIModel.WatchlistAssetUIModel>()
    private var socketJob: Job? = null

    /**
     * init is placed after the property declarations, so every field is initialised before
     * initialize starts the observers.
     */
    init {
        initialize()
    }
}
