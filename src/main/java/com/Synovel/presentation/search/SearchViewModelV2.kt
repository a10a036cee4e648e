/*
 * Drives an asset search screen. A typed query passes through a 500 ms debounced flow into paged
 * requests of 20 items, and the loaded assets are grouped into titled sections by asset type. A
 * loading footer is shown while more pages may exist. Each published list is a fresh copy of
 * displayItems, sent as a SuccessState together with a scroll-to-top flag that the screen reads
 * through isShouldScrollToTop. Observers started in init keep favorites, converter keys and recent
 * searches in state flows, and they restamp isFavorite on shown items when those keys change.
 * searchActionType, read once from saved state, decides which key set is used, which filter list
 * is offered, and whether popular assets and recent searches appear at all.
 */
package com.Synovel.presentation.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.data.repository.ConverterAssetRepository
import com.Synovel.data.repository.RecentSearchRepository
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.ToggleFavoriteUseCase
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchPopularAssetsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Keeps two kinds of state: flows the screen observes, such as popular assets and the selected
 * filter, and plain search bookkeeping (query, page, flags, lists) that is changed both from
 * coroutines on ioDispatcher and from callers of the public methods.
 */
@HiltViewModel
class SearchViewModelV2 @Inject constructor(
    private val fetchAssetsUseCase: FetchAssetsUseCase,
    private val fetchPopularAssetsUseCase: FetchPopularAssetsUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    private val portfolioRepository: PortfolioRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val converterAssetRepository: ConverterAssetRepository,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Lazy, so it is read once. Init reaches it through startObservers, which fixes the mode
     * before any observer starts. A missing key gives DEFAULT.
     */
    val searchActionType: SearchActionType by lazy {
        savedStateHandle["extra_search_action_type"] ?: SearchActionType.DEFAULT
    }

    /**
     * Null means no query is pending. Only non-null values reach performSearch.
     */
    private val _searchQuery = MutableStateFlow<String?>(null)
    /**
     * Portfolio asset keys, used to stamp isFavorite outside converter mode.
     */
    private val _favoriteAssetKeys = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Cached copy of the repository list, so showRecentSearches can rebuild the screen without a
     * new read.
     */
    private val _recentSearches = MutableStateFlow<List<com.Synovel.domain.model.asset_model.AssetItem>>(emptyList())
    /**
     * Converter asset keys, used instead of favorites to stamp isFavorite in converter mode.
     */
    private val _converterAssetKeys = MutableStateFlow<Set<String>>(emptySet())
    private val _popularAssets = MutableStateFlow<List<com.Synovel.domain.model.asset_model.AssetItem>>(emptyList())
    val popularAssets: StateFlow<List<AssetItem>> = _popularAssets.asStateFlow()
    /**
     * "ALL" means no type filter. getAssetTypeQuery turns it into the value sent with each
     * request.
     */
    private val _assetTypeFilter = MutableStateFlow("ALL")
    val selectedAssetType: StateFlow<String> = _assetTypeFilter.asStateFlow()
    /**
     * Overwritten by every publishResults call and cleared only by resetSearchStateFlag.
     */
    private var _shouldScrollToTop: Boolean = false
    /**
     * Holds only the most recently launched search. It becomes null after cancelSearch, which
     * makes isCurrentQuery reject every pending reply.
     */
    private var searchJob: Job? = null
    
    /**
     * Set by startNewSearch inside the launched search, not by onSearchSubmitted, so it changes
     * only after the debounce fires.
     */
    var currentQuery: String? = null
    /**
     * Pages start at 1. The page number is raised before a next-page request and lowered again if
     * that request fails.
     */
    var currentPage = 1
    var isSearching = false
    /**
     * Stays true while the last page came back full, with exactly 20 items.
     */
    var hasMorePages = true

    /**
     * Holds every asset of the loaded pages in arrival order. appendAssets relies on its first
     * entries matching the assets already shown.
     */
    private val loadedAssets = java.util.concurrent.CopyOnWriteArrayList<com.Synovel.domain.model.asset_model.AssetItem>()
    /**
     * Working list of SearchSectionTitle, AssetItem and LoadingItem rows. It is never emitted
     * itself; only copies of it are.
     */
    private val displayItems = ArrayList<Any>()

    init {
        startObservers()
    }

    /**
     * Each call either launches into viewModelScope or returns at once, so none of them blocks the
     * rest.
     */
    internal fun startObservers() {
        observeSearchQuery()
        observeFavoriteAssets()
        observeRecentSearches()
        observeConverterAssets()
        fetchPopularAssets()
    }

    fun getCurrentSearchActionType(): SearchActionType = searchActionType

    /**
     * Only converter mode subscribes. In any other mode _converterAssetKeys stays empty, so
     * isConverterAsset is false for every key.
     */
    private fun observeConverterAssets() {
        if (searchActionType == SearchActionType.CONVERTER) {
            converterAssetRepository.getConverterAssetKeysFlow()
                .distinctUntilChanged()
                .flowOn(ioDispatcher)
                .onEach { converterAssetKeys ->
                    val hasChanged = _converterAssetKeys.value != converterAssetKeys.toSet()
                    _converterAssetKeys.value = converterAssetKeys.toSet()
                    // A first emission, or one that arrives while nothing is shown, only stores
                    // the set. A refresh needs both a real change and a non-empty list.
                    if (hasChanged && displayItems.isNotEmpty()) {
                        refreshDisplayState()
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    private fun observeSearchQuery() {
        // Null is the idle state and is filtered out. Typing is debounced for 500 ms; a query equal
        // to the current one is never set (see onSearchSubmitted), so one typed again after a
        // clear searches again.
        _searchQuery.debounce(500)
            .filterNotNull()
            .flowOn(ioDispatcher)
            .onEach { query -> performSearch(query, isNewSearch = true) }
            .launchIn(viewModelScope)
    }

    private fun observeFavoriteAssets() {
        // Reduces the portfolio to its key set. distinctUntilChanged then drops emissions where
        // only non-key fields changed.
        portfolioRepository.getAssetsFlow()
            .map { assets -> assets.map { it.assetKey }.toSet() }
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
            .onEach { 
                val hasChanged = _favoriteAssetKeys.value != it
                _favoriteAssetKeys.value = it
                if (hasChanged && displayItems.isNotEmpty()){
                    refreshItemStates()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeRecentSearches() {
        recentSearchRepository.getRecentSearchesFlow()
            .flowOn(ioDispatcher)
            .onEach { 
                _recentSearches.value = it
                // Recent searches are redrawn only while no search is current. During a search the
                // new list is just cached for later.
                if (currentQuery.isNullOrBlank()) {
                    showRecentSearches()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun fetchPopularAssets() {
        // CONVERTER and WALLET modes never request popular assets, so popularAssets stays empty
        // for them.
        if (!shouldFetchPopularAssets()) return
        viewModelScope.launch(ioDispatcher) {
            // A thrown exception is discarded here, while an error result becomes a snackbar. In
            // both cases popularAssets keeps its last value.
            runCatching {
                fetchPopularAssetsUseCase().onSuccess {
                    _popularAssets.value = it
                }.onError { msg, _ ->
                    showError(msg)
                }
            }
        }
    }

    fun shouldFetchPopularAssets(): Boolean {
        return when (searchActionType) {
            SearchActionType.CONVERTER, SearchActionType.WALLET -> false
            else -> true
        }
    }

    /**
     * The writes are fire-and-forget and exceptions are discarded. The visible list changes only
     * when the repository flow emits to observeRecentSearches.
     */
    fun addToRecentSearches(assetItem: com.Synovel.domain.model.asset_model.AssetItem) {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                recentSearchRepository.addRecentSearch(assetItem)
            }
        }
    }

    fun clearAllRecentSearches() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                recentSearchRepository.clearRecentSearches()
            }
        }
    }

    fun deleteRecentSearch(assetKey: String) {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                recentSearchRepository.deleteRecentSearch(assetKey)
            }
        }
    }

    /**
     * Example: "  btc " is trimmed to "btc". If currentQuery is already "btc", nothing happens;
     * otherwise any running search is cancelled and "btc" goes to the debounced flow.
     */
    fun onSearchSubmitted(query: String?) {
        val trimmedQuery = query?.trim()
        // Cancelling runs before the blank check, so clearing the field also stops an in-flight
        // request.
        if (trimmedQuery != currentQuery) cancelSearch()
        if (trimmedQuery.isNullOrBlank()) {
            resetToAllFilter()
            return
        }
        if (trimmedQuery != currentQuery) {
            // A new query always starts unfiltered. The search itself begins only after the 500 ms
            // debounce.
            _assetTypeFilter.value = "ALL"
            _searchQuery.value = trimmedQuery
        }
    }
    
    /**
     * Arama tipine göre varlık tipi filtre seçeneklerini döndürür
     */
    fun getAssetTypeOptions(): List<Pair<String, String>> {
        // Converter mode gets the four-entry list matching the "C,G,D" request value. Every other
        // mode gets the full list.
        return when (searchActionType) {
            SearchActionType.CONVERTER -> AssetTypeLabels.getConverterAssetTypeFilters()
            else -> AssetTypeLabels.getAssetTypeFilters()
        }
    }

    fun selectAssetType(assetType: String) {
        if (_assetTypeFilter.value != assetType) {
            _assetTypeFilter.value = assetType
            // Without a query only the filter changes. With one, the search restarts from page 1.
            // resetSearchState clears currentQuery, and startNewSearch inside the launched search
            // sets it again.
            currentQuery?.let {
                resetSearchState()
                performSearch(it, isNewSearch = true)
            }
        }
    }

    /**
     * Unlike resetSearch, this keeps the favorite keys.
     */
    private fun resetToAllFilter() {
        resetSearchState()
        _searchQuery.value = null
        displayItems.clear()
        _assetTypeFilter.value = "ALL"
        showRecentSearches()
    }

    /**
     * In CONVERTER and WALLET modes, or when there are no recent searches, an empty list is
     * published. Otherwise a section titled with key "RECENT" is followed by the cached items.
     */
    fun showRecentSearches() {
        val uiItems = ArrayList<Any>()
        // Converter ve Wallet modunda son aramaları gösterme
        if (searchActionType != SearchActionType.CONVERTER && searchActionType != SearchActionType.WALLET) {
            val recentItems = _recentSearches.value
            if (recentItems.isNotEmpty()) {
                uiItems.add(SearchSectionTitle("Son Aramalar", "RECENT"))
                uiItems.addAll(recentItems)
            }
        }
        publishResults(uiItems, shouldScrollToTop = true)
    }

    /**
     * Clearing isSearching here keeps loadNextPage from staying blocked after a failure.
     */
    private fun showError(message: String) {
        isSearching = false
        sendOneTimeEvent(SnackbarEvent(message = message, snackbarType = SnackbarType.ERROR))
    }

    /**
     * The running job is cancelled before the new one is launched. Its late reply then fails
     * isCurrentQuery, because searchJob points at the new job.
     */
    internal fun performSearch(query: String, isNewSearch: Boolean) {
        if (isSearching && searchJob?.isActive == true) {
            cancelSearch()
        }

        searchJob = viewModelScope.launch(ioDispatcher) {
            executeSearch(query, isNewSearch)
        }
    }

    private suspend fun executeSearch(query: String, isNewSearch: Boolean) {
        isSearching = true
        // Page and lists are reset before the request, so a new search always asks for page 1.
        if (isNewSearch) startNewSearch(query)

        try {
            // The filter and currentPage are read when the request is made, not when the search
            // was queued.
            val result = fetchAssetsUseCase(
                assetType = getAssetTypeQuery(),
                query = query,
                page = currentPage,
                limit = 20
            )

            result.onSuccess { data ->
                if (isCurrentQuery(query)) onPageLoaded(data, isNewSearch)
            }.onError { message, _ ->
                if (isCurrentQuery(query)) {
                    // Example: a failed request for page 3 moves currentPage back to 2, so the
                    // next loadNextPage asks for page 3 again.
                    if (!isNewSearch) currentPage--
                    showError(message)
                }
            }

        } catch (_: Exception) {
            // Cancellation also lands here. Because the job is no longer active, isCurrentQuery is
            // false and no error is shown.
            if (isCurrentQuery(query)) {
                if (!isNewSearch) currentPage--
                showError("Arama sırasında beklenmeyen hata oluştu")
            }
        } 

        // A cancelled search leaves the flag to the search that replaced it.
        if (currentCoroutineContext().isActive) isSearching = false
    }

    /**
     * A result is applied only while its query is still current and both searchJob and the job
     * that made the request are still active, so a reply that arrives after cancelSearch or a
     * newer search, even one for the same query, is dropped.
     */
    private suspend fun isCurrentQuery(query: String) =
        currentQuery == query && searchJob?.isActive == true && currentCoroutineContext().isActive

    /**
     * Example: in converter mode with "ALL" selected the request gets "C,G,D". In other modes
     * "ALL" gives null. A selected code such as "S" is passed as it is.
     */
    fun getAssetTypeQuery(): String? {
        val type = _assetTypeFilter.value
        return when (searchActionType) {
            SearchActionType.CONVERTER -> if (type == "ALL") "C,G,D" else _assetTypeFilter.value
            else -> if (type == "ALL") null else _assetTypeFilter.value
        }
    }

    /**
     * Called at the start of every new search from executeSearch. The page goes back to 1 and the
     * assets of the previous query are dropped.
     */
    fun startNewSearch(query: String) {
        currentQuery = query
        currentPage = 1
        hasMorePages = true
        loadedAssets.clear()
    }

    /**
     * Stops the request only. The rows on screen are left as they are.
     */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
        isSearching = false
    }

    /**
     * Full reset that also clears the shown rows and favorite keys. onCleared uses it.
     */
    fun resetSearch() {
        cancelSearch()
        resetSearchState()
        displayItems.clear()
        _searchQuery.value = null
        _favoriteAssetKeys.value = emptySet()  // Favori key'leri temizle
    }

    /**
     * Calls cancelSearch itself, so callers need not cancel first. The shown rows are kept.
     */
    private fun resetSearchState() {
        cancelSearch()
        currentQuery = null
        currentPage = 1
        hasMorePages = true
        isSearching = false
        loadedAssets.clear()
    }

    /**
     * Example: with isSearching false, hasMorePages true and currentQuery "btc", this returns
     * false and a next page may load. If any one of these changes, loading is blocked.
     */
    fun isLoadBlocked() = isSearching || !hasMorePages || currentQuery.isNullOrBlank()

    fun loadNextPage() {
        if (isLoadBlocked()) return
        // The page is raised before the request, and executeSearch lowers it again on failure.
        currentPage++
        performSearch(currentQuery!!, false)
    }

    private fun updateResults() {
        // Locked on displayItems, which makes this and refreshItemStates run one at a time.
        synchronized(displayItems) {
            val isPagination = currentPage > 1

            // Page 1 rebuilds every section from all loaded assets. Later pages only add the
            // assets not yet shown.
            if (currentPage == 1) {
                displayItems.clear()
                val groupedItems = groupAssetsByType(loadedAssets)
                displayItems.addAll(groupedItems)
            } else {
                appendAssets(loadedAssets)
            }

            addLoadingFooter()
            // If pagination, don't scroll to top. If first page (not pagination), scroll to top.
            publishResults(ArrayList(displayItems), shouldScrollToTop = !isPagination)
        }
    }

    /**
     * The footer is removed first, so new rows placed at the end go above where addLoadingFooter
     * puts it back.
     */
    private fun appendAssets(allAssets: List<com.Synovel.domain.model.asset_model.AssetItem>) {
        removeLoadingFooter()

        // Mevcut eklenenleri topla ve yeni sayfadaki varlıkları ona göre çıkar
        val alreadyAdded = displayItems.filterIsInstance<com.Synovel.domain.model.asset_model.AssetItem>()
        // Example: 20 assets shown and 40 loaded leaves items 21 to 40 as new.
        val newOnly = allAssets.drop(alreadyAdded.size)

        if (newOnly.isNotEmpty()) {
            // Yeni gelenleri gruplara dağıt ama eski başlıkları bozma
            val favoriteKeys = if (searchActionType == SearchActionType.CONVERTER) {
                _converterAssetKeys.value
            } else {
                _favoriteAssetKeys.value
            }
            val updatedNew: List<com.Synovel.domain.model.asset_model.AssetItem> = newOnly.map { asset ->
                asset.copy(isFavorite = asset.assetKey in favoriteKeys)
            }

            mergeIntoSections(updatedNew)
        }
    }


    private fun addLoadingFooter() {
        // With no more pages the footer is not re-added, so after appendAssets removed it the list
        // ends without one. Removing it first prevents a second footer.
        if (hasMorePages) {
            removeLoadingFooter()
            displayItems.add(LoadingItem())
        }
    }

    private fun removeLoadingFooter() {
        if (displayItems.isNotEmpty() && displayItems.last() is LoadingItem) {
            displayItems.removeAt(displayItems.size - 1)
        }
    }

    fun refreshDisplayState() {
        refreshItemStates()
    }

    /**
     * Rebuilds every AssetItem row with isFavorite taken from the active key set, keeping titles
     * and the footer in place. It publishes without scrolling to the top.
     */
    private fun refreshItemStates() {
        synchronized(displayItems) {
            val favoriteKeys = _favoriteAssetKeys.value
            val converterAssetKeys = _converterAssetKeys.value

            val updated: List<Any> = displayItems.map { item ->
                if (item is com.Synovel.domain.model.asset_model.AssetItem) {
                    val targetKeys = if (searchActionType == SearchActionType.CONVERTER) converterAssetKeys else favoriteKeys
                    item.copy(isFavorite = item.assetKey in targetKeys)
                } else {
                    item
                }
            }

            displayItems.clear()
            displayItems.addAll(updated)
            publishResults(ArrayList(displayItems))
        }
    }


    /**
     * groupBy keeps types in the order they first appear. Example: assets typed D, C, D give a D
     * section with two items, then a C section with one.
     */
    private fun groupAssetsByType(assets: List<com.Synovel.domain.model.asset_model.AssetItem>): List<Any> {
        val items = mutableListOf<Any>()
        val grouped = assets.groupBy { it.assetType }

        grouped.forEach { (assetType, groupAssets) ->
            if (groupAssets.isNotEmpty()) {
                items.add(SearchSectionTitle(AssetTypeLabels.getAssetTypeLabel(assetType), assetType))
                
                val favoriteKeys = if (searchActionType == SearchActionType.CONVERTER) {
                    _converterAssetKeys.value
                } else {
                    _favoriteAssetKeys.value
                }
                
                val updatedGroupAssets = groupAssets.map { asset ->
                    asset.copy(isFavorite = asset.assetKey in favoriteKeys)
                }

                items.addAll(updatedGroupAssets)
            }
        }
        return items
    }

    /**
     * Example: a page of 20 items keeps hasMorePages true, while a page of 13 sets it false and no
     * footer is added.
     */
    fun onPageLoaded(assets: List<com.Synovel.domain.model.asset_model.AssetItem>, isNewSearch: Boolean) {
        if (isNewSearch) loadedAssets.clear()
        loadedAssets.addAll(assets)
        hasMorePages = assets.size == 20
        updateResults()
    }

    /**
     * Maps asset type codes to section titles and filter options. Any unknown code gets the
     * fallback label, which addSection and groupAssetsByType also use.
     */
    object AssetTypeLabels {
        fun getAssetTypeLabel(assetType: String): String {
            return when (assetType) {
                "C" -> "Döviz"
                "B" ->"Tahvil"
                "D" -> "Kripto Para"
                "G" -> "Altın"
                "S" -> "Hisse Senedi"
                "E" -> "Emtia"
                "P" -> "Parite"
                "I" -> "Endeks"
                else -> "Diğer"
            }
        }

        fun getAssetTypeFilters(): List<Pair<String, String>> {
            // The first entry, "ALL", is the no-filter value that getAssetTypeQuery recognises.
            return listOf(
                "ALL" to "Tümü",
                "C" to "Döviz",
                "G" to "Altın",
                "D" to "Kripto Para",
                "E" to "Emtia",
                "B" to "Tahvil",
                "S" to "Hisse Senedi",
                "P" to "Parite",
                "I" to "Endeks"
            )
        }

        // Converter Modu için Özel Liste
        fun getConverterAssetTypeFilters(): List<Pair<String, String>> {
            // Offers the same three codes that getAssetTypeQuery sends for "ALL" in converter
            // mode.
            return listOf(
                "ALL" to "Tümü",
                "C" to "Döviz",
                "G" to "Altın",
                "D" to "Kripto Para"
            )
        }
    }



    /**
     * The screen calls this after acting on the flag, so a later publish without scroll leaves it
     * false.
     */
    fun resetSearchStateFlag() {
        _shouldScrollToTop = false
    }

    private fun publishResults(results: ArrayList<Any>, shouldScrollToTop: Boolean = false) {
        // The flag is set before emitting, so a reader handling this emission sees the matching
        // value.
        _shouldScrollToTop = shouldScrollToTop
        emitEvent(SuccessState(results))
    }

    fun isShouldScrollToTop(): Boolean {
        return _shouldScrollToTop
    }

    fun toggleFavorite(
        assetItem: com.Synovel.domain.model.asset_model.AssetItem,
        onComplete: (Boolean) -> Unit
    ) {
        // The use case runs on ioDispatcher, then withContext switches to mainDispatcher with the
        // result and onComplete.
        viewModelScope.launch(ioDispatcher) {
            val result = toggleFavoriteUseCase(assetItem.toPortfolioAssetEntity())
            withContext(mainDispatcher, SearchViewModelV2ToggleFavoriteClosure1x1(result, onComplete))
        }
    }

    fun toggleConverterAsset(
        assetItem: com.Synovel.domain.model.asset_model.AssetItem,
        onComplete: (Boolean) -> Unit
    ) {
        // Outside converter mode nothing is changed, and the callback still runs on the main
        // dispatcher with false.
        if (searchActionType != SearchActionType.CONVERTER) {
            viewModelScope.launch(mainDispatcher) { onComplete(false) }
            return
        }
        
        // Add or remove is chosen from the cached key set. The changed keys come back through
        // observeConverterAssets, which then refreshes the shown rows.
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                if (isConverterAsset(assetItem.assetKey)) {
                    converterAssetRepository.removeConverterAsset(assetItem.assetKey)
                } else {
                    converterAssetRepository.addConverterAsset(assetItem.assetKey)
                }
                withContext(mainDispatcher) { onComplete(true) }
            }.onFailure {
                withContext(mainDispatcher) { onComplete(false) }
            }
        }
    }

    /**
     * Reads the cached set only, so it reflects the repository as of its last emission.
     */
    fun isConverterAsset(assetKey: String) = assetKey in _converterAssetKeys.value

    /**
     * Returns -1 when no title row with that type is shown.
     */
    fun findSectionIndex(assetType: String): Int =
        displayItems.indexOfFirst {
            it is SearchSectionTitle && it.assetType == assetType
        }

    /**
     * Example: with titles at 0 and 5 and sectionIndex 0, the search after index 0 finds the title
     * at relative position 4, giving 5, so the assets go just before the second title. With no
     * later title they go at the end.
     */
    fun insertIntoSection(sectionIndex: Int, newAssets: List<com.Synovel.domain.model.asset_model.AssetItem>) {
        val nextSectionIndex = displayItems
            .drop(sectionIndex + 1)
            .indexOfFirst { it is SearchSectionTitle }
            .takeIf { it != -1 }?.plus(sectionIndex + 1)
            ?: displayItems.size

        displayItems.addAll(nextSectionIndex, newAssets)
    }

    /**
     * Appends a new title and its assets at the end of the list.
     */
    fun addSection(assetType: String, newAssets: List<com.Synovel.domain.model.asset_model.AssetItem>) {
        displayItems.add(
            SearchSectionTitle(
                AssetTypeLabels.getAssetTypeLabel(assetType),
                assetType
            )
        )
        displayItems.addAll(newAssets)
    }

    /**
     * Each type in the page is placed once: into its existing section if one is shown, otherwise
     * as a new section at the end.
     */
    fun mergeIntoSections(newAssets: List<com.Synovel.domain.model.asset_model.AssetItem>) {
        newAssets
            .groupBy { it.assetType }
            .forEach { (assetType, assets) ->

                val sectionIndex = findSectionIndex(assetType)

                if (sectionIndex != -1) {
                    insertIntoSection(sectionIndex, assets)
                } else {
                    addSection(assetType, assets)
                }
            }
    }

    /**
     * resetSearch cancels the job as well and also clears the shown rows and favorite keys.
     */
    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
        resetSearch() 
    }

    companion object
}
