/*
 * Backs the market screen: it tracks the selected tab, filters, sort and display preferences,
 * fetches pages of assets through the use cases, and emits AssetsState events that carry the asset
 * list. Fetched assets live in an insertion-ordered map keyed by asset key and guarded by a mutex,
 * and every emitted list is a snapshot of that map. After each fetch the socket is subscribed to
 * the stored keys, and live updates are merged into the same map. Emission is held back until a
 * batch of updates arrives or five seconds pass. Changes to the tab, a filter, search or sort
 * reset paging and the map, then call fetchAll, while loadNextPage advances currentPage before
 * calling it.
 */
package com.Synovel.presentation.market

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.AssetsState
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.common.bottom_sheet.BottomSheetContentType
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.model.AssetViewMode
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketAssetDto
import com.Synovel.common.socket.SocketEvent
import com.Synovel.common.utils.AppThemeManager
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.DataStoreManagerReadJsonFlowClosure
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.asset_model.AssetSource
import com.Synovel.domain.model.asset_model.StockSector
import com.Synovel.presentation.market.settings.MarketTabConfig
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.Synovel.presentation.market.model.MarketAssetUIModel
import com.Synovel.presentation.market.model.MarketShimmerUIModel
import com.Synovel.presentation.market.model.toMarketAssetUIModel
import com.Synovel.domain.use_case.remote.get.FetchAssetSourcesUseCase
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchPopularAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchStockSectorsUseCase

@HiltViewModel
class MarketViewModel @Inject constructor(
    private val fetchAssetsUseCase: FetchAssetsUseCase,
    private val fetchPopularAssetsUseCase: FetchPopularAssetsUseCase,
    private val fetchAssetSourcesUseCase: FetchAssetSourcesUseCase,
    private val fetchStockSectorsUseCase: FetchStockSectorsUseCase,
    internal val dataStoreManager: DataStoreManager,
    private val socket: RealtimeSocket,
) : BaseViewModel() {

    /**
     * Receives only non-empty tab lists from the stored configuration; the UI reads it through
     * tabConfigFlow.
     */
    private val tabConfig = MutableStateFlow<List<MarketTab>>(emptyList())
    val tabConfigFlow: StateFlow<List<MarketTab>> = tabConfig.asStateFlow()

    /**
     * Copy of the latest configured tabs, checked to find out whether the selected tab was
     * removed.
     */
    private var availableTabs: List<MarketTab> = emptyList()
    /**
     * Keyed by asset key. Insertion order keeps the fetched order across pages, and a socket
     * update replaces a value without moving its row. Every read or write below happens inside
     * mutex, because the coroutines that touch it run on both IO and main dispatchers.
     */
    private val map = LinkedHashMap<String, MarketAssetUIModel>()
    private val mutex = Mutex()

    /**
     * These defaults hold until loadPreferences and observeViewModeChanges replace them with
     * stored values.
     */
    private var viewMode: AssetViewMode = AssetViewMode.LIST
    private var priceChange = AssetPriceChange.DAILY
    private var assetValueType = AssetValueType.LATEST_VALUE
    private var currencyValueType = CurrencyValueType.USD
    private var isSparklineEnabled = true


    /**
     * Null means no tab has been chosen yet; getSelectedTab then falls back to POPULAR.
     */
    private var selectedTab: MarketTab? = null

    /**
     * Incremented on each view-mode change and copied into every stored model, so models from
     * before and after a change differ in this field.
     */
    private var viewModeVersion = 0
    private var searchQuery: String? = null
    /**
     * Holds a string resource id that serves both as the label shown and as the key for
     * getSortQueryForOption; default_text means no sort.
     */
    private var selectedSortOption = R.string.default_text
    /**
     * Server sort string such as "latest_value:-1", or null for no sort.
     */
    private var sortQuery: String? = null
    /**
     * Paging state: currentPage starts at 1, and hasMorePages turns false once a page returns
     * fewer than 20 items.
     */
    private var currentPage = 1
    private var isLoadingPage = false
    private var hasMorePages: Boolean = true

    /**
     * The ids are sent to the fetch use case, and the names are shown as subtitles in the settings
     * sheet.
     */
    private var selectedSourceId: Int? = null // source_id
    private var selectedSectorId: Int? = null // stock_id
    private var selectedSourceName: String? = null // source_name
    private var selectedSectorName: String? = null // stock_name
    /**
     * Filled per tab by fetchSourcesOrSectorsForTab. Picker index 0 means "all", so picker index i
     * maps to element i - 1.
     */
    private var assetSources: List<AssetSource> = emptyList()
    private var stockSectors: List<StockSector> = emptyList()

    /**
     * Kept so that tab switches, refresh and new searches can cancel an in-flight fetch or a
     * pending debounced search.
     */
    private var fetchJob: Job? = null
    private var searchJob: Job? = null
    private var socketBatchJob: Job? = null
    /**
     * Batch counters for socket updates, set by resetSocketBatch and advanced in
     * onSocketUpdateReceived.
     */
    private var receivedSocketUpdates = 0
    private var expectedSocketUpdates = 0
    private var isSocketBatchComplete = false

    /**
     * Preferences are read first so that the display fields are set before tab or socket events
     * arrive, although the reads themselves run asynchronously.
     */
    init {
        loadPreferences()
        observeTabConfiguration()
        observeSocketEvents()
    }

    /**
     * Always starts with the five base rows; the graph, sources, sector and currency rows are
     * added only when the theme or the selected tab allows them.
     */
    private fun buildSettingsItems(): List<BottomSheetContent> {
        val settings = mutableListOf<BottomSheetContent>()
        settings.addAll(getBaseSettingOptions())
        addGraphOption(settings)
        addSourcesOption(settings)
        addSectorOption(settings)
        addCurrencyTypeOption(settings)
        return settings
    }

    /**
     * The currency row appears only for the COIN and COMMODITY tabs.
     */
    fun addCurrencyTypeOption(list: MutableList<BottomSheetContent>) {
        if (getSelectedTab() != MarketTab.COIN && getSelectedTab() != MarketTab.COMMODITY) return

        list.add(
            BottomSheetContent(
                title = R.string.currency_type,
                type = BottomSheetContentType.WATCHLIST_SETTINGS,
                subtitle = MarketLabels.getPriceLabelRes(currencyValueType),
            ),
        )
    }

    fun addGraphOption(
        list: MutableList<BottomSheetContent>,
    ) {
        // The graph row is offered only when dark mode is off.
        if (!AppThemeManager.isDarkMode) {
            list.add(
                BottomSheetContent(
                    title = R.string.graph,
                    type = BottomSheetContentType.WATCHLIST_SETTINGS,
                    subtitle = if (isSparklineEnabled) R.string.active else R.string.passive,
                ),
            )
        }
    }

    /**
     * The sources row appears only for the CURRENCY and GOLD tabs. When no source is chosen, the
     * "all" resource is the subtitle; otherwise the source name is shown as text.
     */
    fun addSourcesOption(list: MutableList<BottomSheetContent>) {
        if (getSelectedTab() != MarketTab.CURRENCY && getSelectedTab() != MarketTab.GOLD) return
        list.add(
            BottomSheetContent(
                title = R.string.sources,
                type = BottomSheetContentType.WATCHLIST_SETTINGS,
                subtitle = if (selectedSourceName == null) R.string.all else null,
                subtitleText = selectedSourceName,
            ),
        )
    }

    /**
     * The sector row appears only for STOCK and follows the same subtitle rule as the sources row.
     */
    fun addSectorOption(list: MutableList<BottomSheetContent>) {
        if (getSelectedTab() != MarketTab.STOCK) return
        list.add(
            BottomSheetContent(
                title = R.string.sector,
                type = BottomSheetContentType.WATCHLIST_SETTINGS,
                subtitle = if (selectedSectorName == null) R.string.all else null,
                subtitleText = selectedSectorName,
            ),
        )
    }




    /**
     * Each subtitle shows the current choice for that row, and the view, time and price-type
     * subtitles come from MarketLabels.
     */
    fun getBaseSettingOptions() = listOf(
        BottomSheetContent(title = R.string.edit_market, type = BottomSheetContentType.WATCHLIST_SETTINGS),
        BottomSheetContent(title = R.string.view, type = BottomSheetContentType.WATCHLIST_SETTINGS, subtitle = MarketLabels.getViewModeLabelRes(viewMode)),
        BottomSheetContent(title = R.string.order, type = BottomSheetContentType.WATCHLIST_SETTINGS, subtitle = selectedSortOption),
        BottomSheetContent(title = R.string.time, type = BottomSheetContentType.WATCHLIST_SETTINGS, subtitle = MarketLabels.getPriceChangeLabelRes(priceChange)),
        BottomSheetContent(title = R.string.price_type, type = BottomSheetContentType.WATCHLIST_SETTINGS, subtitle = MarketLabels.getValueTypeLabelRes(assetValueType)),
    )

    /**
     * The fetched lists are cleared as well, so the next tab cannot show the previous tab's
     * options before its own fetch completes.
     */
    fun clearSourceAndSectorFilters() {
        selectedSourceId = null
        selectedSectorId = null
        selectedSourceName = null
        selectedSectorName = null
        assetSources = emptyList()
        stockSectors = emptyList()
    }

    /**
     * A position in this list is the index that setSortOption later receives, so the order of the
     * entries matters.
     */
    fun getSortOptions(): List<Int> {

        val options = mutableListOf(
            R.string.default_text,
            R.string.alphabetic_order_a_z,
            R.string.alphabetic_order_reverse,
            R.string.value_increase_order,
            R.string.value_decrease_order,
            R.string.change_rate_increase_order,
            R.string.change_rate_decrease_order,
        )

        // Show volume sorting options for stocks and coins
        when (getSelectedTab()) {
            // The volume options are added at indices 7 and 8, only for STOCK and COIN.
            MarketTab.STOCK, MarketTab.COIN -> {
                options += listOf(
                    R.string.volume_increase_order,  // Hacim Artan
                    R.string.volume_decrease_order,  // Hacim Azalan
                )
            }
            else -> {
                // Volume sorting not applicable for other tabs
            }
        }

        return options
    }

    /**
     * When the new tab has no volume options, a volume sort is reset to default, so no volume sort
     * query is sent for a tab whose picker doesn't list it.
     */
    fun resetVolumeSortIfUnsupported(value: MarketTab) {
        if (selectedSortOption in setOf(R.string.volume_increase_order, R.string.volume_decrease_order)) {
            if (value != MarketTab.COIN && value != MarketTab.STOCK) {
                selectedSortOption = R.string.default_text
                sortQuery = null
            }
        }
    }

    /**
     * Runs on IO. Each stored enum name is matched against the enum's constants, and a missing or
     * unknown name falls back to the default. The view-mode observer starts on the calling thread
     * without waiting for these reads.
     */
    fun loadPreferences() {
        viewModelScope.launch(Dispatchers.IO) {
            val defaultSparkline = !AppThemeManager.isDarkMode
            isSparklineEnabled = dataStoreManager.readBoolean("market_sparkline_enabled", defaultSparkline)
            val storedValueType = dataStoreManager.readString("market_asset_value_type")
            // Example: a stored value that matches no constant name leaves assetValueType at
            // LATEST_VALUE.
            assetValueType = AssetValueType.values().find { it.name == storedValueType } ?: AssetValueType.LATEST_VALUE
            val storedPriceChange = dataStoreManager.readString("market_price_change")
            priceChange = AssetPriceChange.values().find { it.name == storedPriceChange } ?: AssetPriceChange.DAILY
            val storedCurrency = dataStoreManager.readString("market_currency_type")
            currencyValueType = CurrencyValueType.values().find { it.name == storedCurrency } ?: CurrencyValueType.USD
        }
        observeViewModeChanges()
    }

    /**
     * Only SocketEvent.Asset is handled; every other event type is dropped.
     */
    private fun observeSocketEvents() {
        socket.events
            .onEach {
                if (it is SocketEvent.Asset) {
                    handleAssetUpdate(it.data)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * An update with no key, or with a key that is not in the map, is ignored, so the socket can
     * change rows but cannot add them. Null numeric fields keep the old values, while the
     * formatted string fields always take the DTO's output.
     */
    private suspend fun handleAssetUpdate(data: SocketAssetDto) {
        val key = data.assetKey ?: return
        mutex.withLock {
            val asset = map[key] ?: return
            map[key] = asset.copy(
                latestValue = data.latestValue ?: asset.latestValue,
                latestValueStr = data.getFormattedLatestValue(),
                latestValueTRY = data.latestValueTl ?: asset.latestValueTRY,
                latestValueTRYStr = data.getFormattedLatestValueTRY(),
                changeRate = data.changeRate ?: asset.changeRate,
                changeRateStr = data.getFormattedChangeRate(),
                changeAmount = data.changeAmount ?: asset.changeAmount,
                changeAmountStr = data.getFormattedChangeAmount(),
                bid = data.bid ?: asset.bid,
                ask = data.ask ?: asset.ask,
                bidStr = data.getFormattedBid(),
                askStr = data.getFormattedAsk(),
                updateTimeStr = data.getFormattedTimestamp(),
                weeklyChangeRate = data.weeklyChangeRate ?: asset.weeklyChangeRate,
                monthlyChangeRate = data.monthlyChangeRate ?: asset.monthlyChangeRate,
                yearlyChangeRate = data.yearlyChangeRate ?: asset.yearlyChangeRate,
                volume = data.volume ?: asset.volume,
                volumeStr = data.getFormattedVolume(),
                lowestValueStr = (data.symbol ?: "") + data.lowestValue.formatNumber(),
                highestValueStr = (data.symbol ?: "") + data.highestValue.formatNumber(),
            )
        }
        // The return inside withLock leaves the whole function, so only updates for stored assets
        // count toward the batch.
        onSocketUpdateReceived()
    }

    /**
     * The stored JSON flow and the default MarketTabConfig pass through the
     * MarketViewModel…Closure helpers to become a List<MarketTab> flow, which is deduplicated
     * here. This observer does not start a fetch.
     */
    fun observeTabConfiguration() {
        val configData = MarketTabConfig.createDefault()
        val gson = Gson()
        val storedJson = dataStoreManager.readStringFlow("MARKET_TAB_CONFIG")
            .catch(DataStoreManagerReadJsonFlowClosure())
        val storedConfig = MarketViewModelObserveTabConfigurationInlinedReadJsonFlowDefaultClosure(storedJson, configData, gson)
        val configuredTabs = MarketViewModelObserveTabConfigurationInlinedMapClosure(storedConfig)
        MarketViewModelObserveTabConfigurationInlinedMapClosure2(configuredTabs)
            .distinctUntilChanged()
            .onEach { tabs: List<MarketTab> ->
                if (tabs.isEmpty()) return@onEach
                availableTabs = tabs
                tabConfig.value = tabs
                // Example: if STOCK is selected and the new configuration drops it, the selection
                // becomes null, getSelectedTab yields POPULAR, and stored assets and paging are
                // reset.
                if (selectedTab != null && selectedTab !in availableTabs) {
                    selectedTab = null
                    clearState()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Watches the same key that setViewMode writes to. ViewModeLoaded is emitted for every
     * distinct value, including the first one. The version bump and restyle happen only when the
     * value differs from viewMode, so a value that setViewMode already applied is not counted
     * twice.
     */
    private fun observeViewModeChanges() {
        MarketViewModelObserveViewModeChangesInlinedMapClosure(
            dataStoreManager.readStringFlow("com.synovel.home.watchlist.view.mode"),
        )
            .distinctUntilChanged()
            .onEach { savedViewMode: AssetViewMode ->
                if (viewMode != savedViewMode) {
                    viewMode = savedViewMode
                    viewModeVersion++
                    updateAllAssets {
                        it.copy(
                            viewModeVersion = viewModeVersion,
                        )

                    }
                }
                emitEvent(
                    AssetsState.ViewModeLoaded(
                        savedViewMode,
                    )
                )
            }
            .launchIn(viewModelScope)

    }

    /**
     * Fire-and-forget write on IO, done by MarketViewModelPersistPreferenceClosure with the value,
     * this view model and the key.
     */
    private fun persistPreference(key: String, value: Any) {
        viewModelScope.launch(Dispatchers.IO, block = MarketViewModelPersistPreferenceClosure(value, this, key))
    }


    /**
     * The map is cleared inside a launched coroutine under the mutex, while the paging fields
     * reset right away on the caller's thread.
     */
    private fun clearState() {
        viewModelScope.launch {
            mutex.withLock { map.clear() }
        }
        currentPage = 1
        hasMorePages = true
        isLoadingPage = false
    }

    /**
     * Shimmer placeholders are shown only for the first page. POPULAR uses the popular endpoint,
     * and every other tab fetches by its type.
     */
    fun fetchAll() {
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            if (currentPage == 1) showLoadingPlaceholders()

            when (getSelectedTab()) {
                MarketTab.POPULAR -> fetchPopularAssets()
                else -> fetchAssetsByType(assetType = getSelectedTab().type)
            }
        }
    }

    private suspend fun fetchAssetsByType(
        assetType: String?,
    ) {
        // The limit of 20 matches the threshold in processAndStoreAssets that decides
        // hasMorePages.
        val res = fetchAssetsUseCase(
            assetType,
            sourceId = selectedSourceId,
            sector = selectedSectorId?.toString(),
            fields = requestedFields,
            query = searchQuery,
            sortBy = sortQuery,
            page = currentPage,
            limit = 20,
        )
        // isFirstPage is evaluated when the result arrives, using the currentPage at that moment.
        res.onSuccess { onAssetsFetched(data = it, isFirstPage = currentPage == 1) }
            .onError { message, _ -> handleError(message) }
    }


    /**
     * Options are fetched for tabs that have a filter row. On failure the list stays as
     * clearSourceAndSectorFilters left it, which is empty.
     */
    fun fetchSourcesOrSectorsForTab(tab: MarketTab) {
        when (tab) {
            MarketTab.CURRENCY, MarketTab.GOLD -> {
                viewModelScope.launch(Dispatchers.IO) {
                    // A CURRENCY or GOLD tab without a type key fetches no sources.
                    val typeKey = tab.type ?: return@launch
                    val res = fetchAssetSourcesUseCase(typeKey)
                    res.onSuccess { sources ->
                        assetSources = sources
                    }
                }
            }

            MarketTab.STOCK -> {
                viewModelScope.launch(Dispatchers.IO) {
                    val res = fetchStockSectorsUseCase()
                    res.onSuccess { sectors -> stockSectors = sectors }
                }
            }

            else -> Unit
        }
    }


    /**
     * Pausing only delegates to the socket. Resuming also resubscribes to the current keys, which
     * restarts the batch count.
     */
    fun pauseSocketUpdates() { socket.pauseDataFlow() }
    fun resumeSocketUpdates() { socket.resumeDataFlow(); updateSocketSubscriptions() }

    /**
     * Drops any search and reloads from page 1 for the current tab, filters and sort.
     */
    fun refresh() {
        fetchJob?.cancel()
        searchJob?.cancel()
        searchQuery = null
        clearState()
        fetchAll()
    }

    /**
     * The keys are copied under the lock. With an empty map, neither the subscriptions nor the
     * batch change. The batch is reset before subscribing, so counting starts from zero.
     */
    private fun updateSocketSubscriptions() {
        viewModelScope.launch {
            val keys: Set<String>
            val count: Int
            mutex.withLock {
                if (map.isEmpty()) return@launch
                keys = map.keys.toSet()
                count = map.size
            }
            resetSocketBatch(count)
            socket.updateSubscriptions(keys)
        }
    }

    /**
     * Until the batch completes, each update is only counted. The update that reaches the expected
     * count emits once, and after that every update emits at once. Example: with 20 keys, updates
     * 1–19 emit nothing and the 20th emits. Repeated updates for one asset count separately.
     */
    fun onSocketUpdateReceived() {
        if (isSocketBatchComplete) {
            emitCurrentAssets()
            return
        }

        receivedSocketUpdates += 1
        if (receivedSocketUpdates >= expectedSocketUpdates) {
            isSocketBatchComplete = true
            socketBatchJob?.cancel()
            emitCurrentAssets()
        }
    }

    /**
     * The map is copied under the lock. The loading item is added as a footer only when more pages
     * exist and the list is not empty.
     */
    private fun emitCurrentAssets() {
        viewModelScope.launch {
            val items: ArrayList<Any>
            mutex.withLock {
                items = ArrayList(map.size + 1)
                items.addAll(map.values)
                if (hasMorePages && map.isNotEmpty()) {
                    items.add(paginationLoadingItem)
                }
            }
            emitEvent(AssetsState.AssetsLoaded(items))
        }
    }

    /**
     * Emits the 20 shared shimmer models in place of the asset list.
     */
    private fun showLoadingPlaceholders() {
        emitEvent(AssetsState.AssetsLoaded(loadingPlaceholders))
    }

    /**
     * If fewer than size updates arrive within 5000 ms, the timer completes the batch and emits
     * whatever has arrived. A later reset cancels the previous timer.
     */
    private fun resetSocketBatch(size: Int) {
        expectedSocketUpdates = size
        receivedSocketUpdates = 0
        isSocketBatchComplete = false
        socketBatchJob?.cancel()
        // Emit what has arrived if the batch isn't completed in time
        socketBatchJob = viewModelScope.launch {
            delay(5000L)
            if (!isSocketBatchComplete) {
                isSocketBatchComplete = true
                emitCurrentAssets()
            }
        }
    }


    /**
     * Refused while a page is loading, after the last page, and on POPULAR, which has no paging.
     * Otherwise the page number advances before fetchAll reads it.
     */
    fun loadNextPage() {
        if (isLoadingPage || !hasMorePages || getSelectedTab() == MarketTab.POPULAR) return
        isLoadingPage = true
        currentPage += 1
        fetchAll()
    }


    /**
     * Clears isLoadingPage so that loadNextPage can run again.
     */
    fun handleError(message: String) {
        isLoadingPage = false
        emitEvent(Failure(message))
    }

    /**
     * Stores the page, emits it, resubscribes the socket to all stored keys, and then reopens
     * paging.
     */
    fun onAssetsFetched(data: List<AssetItem>, isFirstPage: Boolean) {
        processAndStoreAssets(assets = data, isFirstPage = isFirstPage)
        emitCurrentAssets()
        updateSocketSubscriptions()
        isLoadingPage = false
    }



    /**
     * Selecting the current tab again does nothing. Otherwise pending work is cancelled, and
     * search, filters, any unsupported volume sort and stored assets are reset before the options
     * and the first page are fetched.
     */
    fun setSelectedTab(
        tab: MarketTab,
    ) {
        if (selectedTab == tab) return
        fetchJob?.cancel()
        searchJob?.cancel()
        selectedTab = tab
        searchQuery = null
        clearSourceAndSectorFilters()
        resetVolumeSortIfUnsupported(tab)
        clearState()
        fetchSourcesOrSectorsForTab(tab)
        fetchAll()
    }



    /**
     * title is the resource id of the settings row. selectedIndex is a position in the list shown
     * for that row, which comes from getValueOptions, getSectorOptions or getSourceOptions.
     */
    fun selectOption(title: Int, selectedIndex: Int) {
        when (title) {
            // The view, time, price-type and currency indexes are used as enum ordinals, so each
            // option list in getValueOptions must follow its enum's declaration order.
            R.string.view -> setViewMode(AssetViewMode.values()[selectedIndex])
            R.string.order -> setSortOption(selectedIndex)

            R.string.time -> setPriceChange(selectedIndex)

            R.string.price_type -> setValueType(selectedIndex)

            R.string.sector -> setSector(selectedIndex)

            R.string.graph -> setSparkline(selectedIndex)

            R.string.currency_type -> setCurrency(selectedIndex)

            R.string.sources -> setSource(selectedIndex)

        }
    }


    /**
     * Input is trimmed, and blank input becomes null; for example "  btc " becomes "btc". Clearing
     * the search fetches at once. A non-empty query waits 300 ms, and each newer call cancels the
     * pending job.
     */
    fun setSearch(query: String?) {
        searchJob?.cancel()
        fetchJob?.cancel()

        val normalized = query?.trim()?.takeIf { it.isNotEmpty() }
        if (normalized == searchQuery) return
        searchQuery = normalized
        clearState()
        if (searchQuery == null) {
            fetchAll()
            return
        }

        searchJob = viewModelScope.launch(Dispatchers.IO) {
            delay(300L)
            fetchDataWithSearch()
        }
    }

    private suspend fun fetchDataWithSearch() {
        if (currentPage == 1) showLoadingPlaceholders()
        // On POPULAR a search goes through the general asset fetch with a null type instead of the
        // popular endpoint.
        val assetType = if (getSelectedTab() == MarketTab.POPULAR) null else getSelectedTab().type
        val res = fetchAssetsUseCase(
            assetType,
            sourceId = selectedSourceId,
            sector = selectedSectorId?.toString(),
            fields = requestedFields,
            query = searchQuery,
            sortBy = sortQuery,
            page = currentPage,
            limit = 20,
        )
        res.onSuccess { onAssetsFetched(data = it, isFirstPage = currentPage == 1) }
            .onError { message, _ -> handleError(message) }
    }

    /**
     * Popular assets arrive as a single page and are sorted locally by selectedSortOption.
     * hasMorePages is forced to false after the store, which has set it from the page size.
     */
    private suspend fun fetchPopularAssets() {
        val res = fetchPopularAssetsUseCase(requestedFields)
        res.onSuccess {
            onAssetsFetched(data = sortAssets(it), isFirstPage = true)
            hasMorePages = false
        }
            .onError { message, _ -> handleError(message) }
    }


    /**
     * Index 0 is "active" in the graph option list.
     */
    fun setSparkline(index: Int) {
        isSparklineEnabled = index == 0
        persistPreference("market_sparkline_enabled", isSparklineEnabled)
        updateAllAssets {
            it.copy(
                isSparklineEnabled = isSparklineEnabled,
            )
        }
    }

    /**
     * The index is used as the CurrencyValueType ordinal, and the enum name is what gets
     * persisted.
     */
    fun setCurrency(index: Int) {
        currencyValueType = CurrencyValueType.values()[index]
        persistPreference("market_currency_type", currencyValueType.name)
        updateAllAssets {
            it.copy(
                currencyValueType = currencyValueType,
            )
        }
    }

    /**
     * The index is used as the AssetValueType ordinal and must follow the order of the price-type
     * option list.
     */
    fun setValueType(index: Int) {
        assetValueType = AssetValueType.values()[index]
        persistPreference("market_asset_value_type", assetValueType.name)
        updateAllAssets {
            it.copy(
                assetValueType = assetValueType,
            )
        }
    }

    /**
     * Index 0 clears the filter. Any other index reads stockSectors[index - 1], so index 3 selects
     * the third sector. An out-of-range index also clears the filter. The list then reloads from
     * page 1.
     */
    fun setSector(index: Int) {
        if (index == 0) {
            selectedSectorId = null
            selectedSectorName = null
        } else {
            val selected = stockSectors.getOrNull(index - 1)
            selectedSectorId = selected?.id
            selectedSectorName = selected?.name
        }
        clearState()
        fetchAll()
    }

    /**
     * Same mapping as setSector, applied to assetSources.
     */
    fun setSource(index: Int) {
        if (index == 0) {
            selectedSourceId = null
            selectedSourceName = null
        } else {
            val selected = assetSources.getOrNull(index - 1)
            selectedSourceId = selected?.sourceId
            selectedSourceName = selected?.sourceName
        }
        clearState()
        fetchAll()
    }

    /**
     * The names come without an "all" entry; setSector and getSectorSelectedIndex treat index 0 as
     * all and shift the others by one.
     */
    fun getSectorOptions(): List<String> {
        return stockSectors.map { it.name }
    }

    /**
     * Example: when the selected id belongs to stockSectors[2], this returns 3. An unset id, or
     * one no longer in the list, returns 0.
     */
    fun getSectorSelectedIndex(): Int {
        val id = selectedSectorId ?: return 0
        val idx = stockSectors.indexOfFirst { it.id == id }
        return if (idx >= 0) idx + 1 else 0
    }

    /**
     * The names come without an "all" entry and use the same one-position shift as setSource.
     */
    fun getSourceOptions(): List<String> {
        return assetSources.map { it.sourceName }
    }

    /**
     * Same offset rule as getSectorSelectedIndex, matched by sourceId.
     */
    fun getSourceSelectedIndex(): Int {
        val id = selectedSourceId ?: return 0
        val idx = assetSources.indexOfFirst { it.sourceId == id }
        return if (idx >= 0) idx + 1 else 0
    }

    /**
     * After the restyle, the value is persisted under the key that observeViewModeChanges watches.
     * Because viewMode already equals the new value, that observer only emits ViewModeLoaded.
     */
    fun setViewMode(value: AssetViewMode) {
        if (viewMode == value) return
        viewMode = value
        viewModeVersion++
        updateAllAssets { it.copy(viewModeVersion = viewModeVersion) }
        persistPreference("com.synovel.home.watchlist.view.mode", value.name)
    }

    /**
     * The index is resolved against the current tab's sort list, so index 7 means a volume sort
     * only on STOCK or COIN.
     */
    fun setSortOption(selectedIndex: Int) {
        selectedSortOption = getValueOptions(R.string.order)[selectedIndex]
        sortQuery = getSortQueryForOption(selectedSortOption)

        // Volume açıklama dialog'unu göster (sadece belirli koşullarda)
        if (selectedSortOption == R.string.volume_increase_order || selectedSortOption == R.string.volume_decrease_order) {
            if (viewMode != AssetViewMode.DETAILED_LIST) {
                showVolumeSortingInfoIfNeeded()
            }
        }

        clearState()
        fetchAll()
    }

    /**
     * The flag is saved before the info is shown, so it appears at most once while the flag stays
     * stored. The display runs on main through
     * MarketViewModelShowVolumeSortInfoIfNeededClosure1x1.
     */
    fun showVolumeSortingInfoIfNeeded() {
        viewModelScope.launch(Dispatchers.IO) {
            val hasShownInfo = dataStoreManager.readBoolean("volume_sort_info_shown", false)
            if (hasShownInfo) return@launch

            dataStoreManager.saveBoolean("volume_sort_info_shown", true)
            // İlk kez gösteriliyor
            withContext(Dispatchers.Main, MarketViewModelShowVolumeSortInfoIfNeededClosure1x1(this@MarketViewModel))
        }

    }

    /**
     * The change-rate sort field depends on the period, so only a change-rate sort is rebuilt and
     * refetched. Example: WEEKLY with a decreasing sort gives "weekly_change_rate:-1".
     */
    fun setPriceChange(selectedIndex: Int) {
        priceChange = AssetPriceChange.values()[selectedIndex]
        persistPreference("market_price_change", priceChange.name)
        updateAllAssets {
            it.copy(
                priceChange = priceChange,
            )
        }
        if (selectedSortOption == R.string.change_rate_increase_order || selectedSortOption == R.string.change_rate_decrease_order) {
            sortQuery = getSortQueryForOption(selectedSortOption)
            clearState()
            fetchAll()
        }
    }

    fun getCurrentViewMode(): AssetViewMode {
        return viewMode
    }

    /**
     * POPULAR is returned until a tab is chosen, or after the chosen tab was removed from the
     * configuration.
     */
    fun getSelectedTab(): MarketTab {
        return selectedTab ?: MarketTab.POPULAR
    }

    /**
     * Sector and source titles fall through to an empty list, because their options come from
     * getSectorOptions and getSourceOptions.
     */
    fun getValueOptions(title: Int): List<Int> {
        val options = when (title) {
            R.string.view -> listOf(R.string.list, R.string.card, R.string.wide)
            R.string.order -> getSortOptions()
            R.string.time -> listOf(R.string.daily, R.string.weekly, R.string.monthly, R.string.yearly)
            R.string.price_type -> listOf(R.string.latest, R.string.txt_title_buying, R.string.txt_title_selling)
            R.string.graph -> listOf(R.string.active, R.string.passive)
            R.string.currency_type -> listOf(R.string.try_turkish_lira, R.string.usd_dollar)
            else -> listOf()
        }
        return options
    }

    fun getBottomSheetItems(): List<BottomSheetContent> {
        return buildSettingsItems()
    }

    /**
     * For the order row, a sort missing from the current tab's list maps to 0. The view, time,
     * price-type and currency rows use the enum ordinal.
     */
    fun getSelectedIndex(title: Int): Int {
        return when (title) {
            R.string.view -> AssetViewMode.values().indexOfFirst { it == viewMode }
            R.string.order -> getValueOptions(title).indexOfFirst { it == selectedSortOption }.takeIf { it != -1 } ?: 0
            R.string.time -> AssetPriceChange.values().indexOfFirst { it == priceChange }
            R.string.price_type -> AssetValueType.values().indexOfFirst { it == assetValueType }
            R.string.graph -> if (isSparklineEnabled) 0 else 1
            R.string.currency_type -> CurrencyValueType.values().indexOfFirst { it == currencyValueType }
            else -> 0
        }
    }

    /**
     * The server sort format is field:direction, where 1 means ascending and -1 means descending.
     */
    fun getSortQueryForOption(option: Int): String? {
        return when (option) {
            R.string.default_text -> null
            R.string.alphabetic_order_a_z -> "full_name:1"
            R.string.alphabetic_order_reverse -> "full_name:-1"
            R.string.value_increase_order -> "latest_value:1"
            R.string.value_decrease_order -> "latest_value:-1"
            R.string.change_rate_increase_order -> "${getPriceChangeRateField()}:1"
            R.string.change_rate_decrease_order -> "${getPriceChangeRateField()}:-1"
            R.string.volume_increase_order -> "volume:1"     // Hacim artan
            R.string.volume_decrease_order -> "volume:-1"    // Hacim azalan
            else -> null
        }
    }

    fun getPriceChangeRateField(): String {
        return when (priceChange) {
            AssetPriceChange.DAILY -> "change_rate"
            AssetPriceChange.WEEKLY -> "weekly_change_rate"
            AssetPriceChange.MONTHLY -> "monthly_change_rate"
            AssetPriceChange.YEARLY -> "yearly_change_rate"
        }
    }

    /**
     * Returns the rate for the selected period, and sortAssets uses it for change-rate ordering.
     */
    fun getChangeRateFor(asset: AssetItem): Double {
        return when (priceChange) {
            AssetPriceChange.DAILY -> asset.changeRate
            AssetPriceChange.WEEKLY -> asset.weeklyChangeRate
            AssetPriceChange.MONTHLY -> asset.monthlyChangeRate
            AssetPriceChange.YEARLY -> asset.yearlyChangeRate
        }
    }

    /**
     * Only popular assets are sorted here. Default and volume sorts keep the incoming order.
     */
    fun sortAssets(assets: List<AssetItem>): List<AssetItem> {
        return when (selectedSortOption) {
            R.string.alphabetic_order_a_z -> assets.sortedWith(NameAscComparator())
            R.string.alphabetic_order_reverse -> assets.sortedWith(NameDescComparator())
            R.string.value_increase_order -> assets.sortedWith(ValueAscComparator())
            R.string.value_decrease_order -> assets.sortedWith(ValueDescComparator())
            R.string.change_rate_increase_order -> assets.sortedBy { getChangeRateFor(it) }
            R.string.change_rate_decrease_order -> assets.sortedByDescending { getChangeRateFor(it) }
            else -> assets
        }
    }

    /**
     * The first page replaces the map. Later pages add new keys, and a repeated key keeps its old
     * position but takes the newer data. hasMorePages is set at once: a page of 20 leaves paging
     * open, and 19 closes it.
     */
    fun processAndStoreAssets(assets: List<AssetItem>, isFirstPage: Boolean) {
        viewModelScope.launch {
            mutex.withLock {
                if (isFirstPage) map.clear()
                for (asset in assets) {
                    map[asset.assetKey] = asset.toMarketAssetUIModel(
                        priceChange,
                        assetValueType,
                        currencyValueType,
                        isSparklineEnabled,
                        viewModeVersion,
                    )
                }
            }
        }
        hasMorePages = assets.size >= 20
    }

    /**
     * Replacing values of existing keys changes neither the count nor the order, so the loop can
     * write while it iterates. The snapshot is taken under a second lock and has the same shape as
     * emitCurrentAssets.
     */
    private fun updateAllAssets(transform: (MarketAssetUIModel) -> MarketAssetUIModel) {
        viewModelScope.launch {
            mutex.withLock {
                for ((key, value) in map.entries) {
                    map[key] = transform(value)
                }
            }
            val items: ArrayList<Any>
            mutex.withLock {
                items = ArrayList(map.size + 1)
                items.addAll(map.values)
                if (hasMorePages && map.isNotEmpty()) items.add(paginationLoadingItem)
            }
            emitEvent(AssetsState.AssetsLoaded(items))
        }
    }

    /**
     * Shared constants: 20 placeholders to match the page size, a single reused footer item, and
     * the comma-joined field list sent with every fetch.
     */
    companion object {
        private val loadingPlaceholders = List(20) { MarketShimmerUIModel(it) }
        private val paginationLoadingItem = LoadingItem()
        private val requestedFields = listOf(
            "asset_key", "asset_type", "asset_name", "full_name", "image", "ask", "bid",
            "bid_str", "ask_str", "latest_value", "latest_value_str", "change_rate", "change_rate_str",
            "weekly_change_rate", "monthly_change_rate", "change_amount", "change_amount_str",
            "weekly_change_amount", "monthly_change_amount", "yearly_change_amount", "yearly_change_rate",
            "update_date_str", "latest_value_try", "latest_value_try_str", "volume", "lowest_str", "highest_str",
            "change_rate_try", "change_amount_try", "weekly_change_rate_try", "monthly_change_rate_try",
            "yearly_change_rate_try", "weekly_change_amount_try", "monthly_change_amount_try",
            "yearly_change_amount_try",
        ).joinToString(",")
    }

}
