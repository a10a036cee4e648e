/*
 * Runs an asset search screen. Text given to setSearchQuery is trimmed and debounced, then sent
 * page by page to the asset fetch use case. Results are grouped into titled sections by asset type
 * and published through setState as one flat list. Favorite keys, converter keys and recent
 * searches are collected from their sources and folded into that list, so a status change redraws
 * rows without a new request. Shared fields (currentQuery, currentPage, hasMorePages, isLoading,
 * queryResults, currentSectionedList, searchJob) tie these paths together. A late response is
 * dropped by comparing its query and its job. The action type read from SavedStateHandle decides
 * which filters, popular assets and recent searches apply.
 */
package com.Synovel.presentation.search.v2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.ShowSnackbar
import com.Synovel.common.base.Success
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.data.repository.ConverterAssetRepository
import com.Synovel.data.repository.RecentSearchRepository
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.use_case.local.get_portfolio_assets.GetPortfolioAssetsUseCase
import com.Synovel.domain.use_case.local.toggle_favorite.ToggleFavoriteUseCase
import com.Synovel.domain.use_case.remote.get.fetch_assets_use_case.FetchAssetsUseCase
import com.Synovel.domain.use_case.remote.get.fetch_popular_assets.FetchPopularAssetsUseCase
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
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
import kotlinx.coroutines.flow.onEach

/**
 * Bu ViewModel, arama işlemlerini yönetir ve fragment yaşam döngüsünden bağımsız olarak çalışır.
 * Arama ve pagination mantığını yönetir.
 */
class SearchViewModelV2 @Inject constructor(
    // Bağımlılıklar
    private val fetchAssetsUseCase: FetchAssetsUseCase,
    private val fetchPopularAssetsUseCase: FetchPopularAssetsUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    private val getPortfolioAssetsUseCase: GetPortfolioAssetsUseCase,
    private val recentSearchRepository: RecentSearchRepository,
    private val converterAssetRepository: ConverterAssetRepository,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    // Arama akışı - kullanıcı arama çubuğuna yazdığında güncellenir
    private val _searchQuery = MutableStateFlow<String?>(null)
    // Popüler varlıklar akışı
    private val _popularAssets = MutableStateFlow<List<AssetItem>>(emptyList())
    /**
     * Filled once at construction by fetchPopularAssets, and only when shouldShowPopularAssets is
     * true. Otherwise it stays empty.
     */
    val popularAssets: StateFlow<List<AssetItem>> = _popularAssets.asStateFlow()

    // Seçili varlık türü filtresi (Tümü, Döviz, Altın, vb.)
    private val _selectedAssetType = MutableStateFlow(ALL_ASSET_TYPE)
    /**
     * Reset to ALL_ASSET_TYPE on every new typed query and on clearing. getAssetTypeFilter turns
     * it into the type argument of each request.
     */
    val selectedAssetType: StateFlow<String> = _selectedAssetType.asStateFlow()

    // Favori varlıklar kümesi - hızlı favori durumu kontrolü için
    private val _favoriteAssets = MutableStateFlow<Set<String>>(emptySet())

    // Son aramalar listesi
    private val _recentSearches = MutableStateFlow<List<AssetItem>>(emptyList())

    // Converter varlıkları kümesi - hızlı converter durumu kontrolü için
    private val _converterAssets = MutableStateFlow<Set<String>>(emptySet())

    // Mevcut arama sorgusu ve pagination durumu
    private var currentQuery: String? = null
    /**
     * Pages start at 1. loadNextPage increments this before requesting, and the error paths
     * decrement it back, so after a failed page 3 the next call asks for page 3 again.
     */
    private var currentPage = 1
    /**
     * Set from the size of the last page. A full page of PAGE_SIZE keeps pagination open; anything
     * shorter stops it.
     */
    private var hasMorePages = true
    /**
     * Keeps loadNextPage from starting a second request. It is set at the start of executeSearch
     * and cleared when the request finishes, by handleSearchError and by cancelCurrentSearch.
     */
    private var isLoading = false
    /**
     * The flat list of SearchSectionTitle, AssetItem and an optional trailing
     * PaginationLoadingUIModel behind the search results. The UI receives copies of it. updateUI
     * and updateFavoriteStatusInCurrentList lock on this object.
     */
    private val currentSectionedList = ArrayList<Any>()

    // Arama işlemini iptal etmek için Job referansı
    private var searchJob: Job? = null

    // Mevcut sorgunun yüklenen sonuçları
    private val queryResults = CopyOnWriteArrayList<AssetItem>()

    // Scroll pozisyonu yönetimi için UI state
    private var shouldScrollToTop: Boolean = false

    /**
     * Read lazily on first access and then cached. A missing key falls back to DEFAULT.
     */
    private val _searchActionType: SearchActionType by lazy {
        savedStateHandle.get<SearchActionType>("extra_search_action_type") ?: SearchActionType.DEFAULT
    }

    val searchActionType: SearchActionType
        get() = _searchActionType

    /**
     * Observers start at construction, so favorites, recent searches, converter keys and popular
     * assets begin loading before any query is typed.
     */
    init {
        initializeObservers()
    }

    /**
     * Arama sorgusunu günceller ve aramayı başlatır
     * Eğer boş sorgu gelirse son aramaları gösterir
     */
    fun setSearchQuery(query: String?) {
        // Surrounding whitespace is ignored, so "gold " and "gold" count as the same query and do
        // not restart a running search.
        val trimmedQuery = query?.trim()

        // Önce mevcut aramayı iptal et
        if (trimmedQuery != currentQuery) cancelCurrentSearch()

        // Blank input is checked first. A non-blank query equal to currentQuery matches neither
        // branch and changes nothing.
        when {
            trimmedQuery.isNullOrBlank() -> {
                //iptal, temizle ve son arama yapılmışları getir
                _searchQuery.value = null
                // Resets paging and shows recent searches at once, without waiting for the
                // debounce. Setting _searchQuery to null never triggers a search, because
                // filterNotNull drops it.
                clearSearchResults()
            }

            // currentQuery is only set once executeSearch runs after the debounce. Until then, any
            // query that differs from the last executed one lands here.
            trimmedQuery != currentQuery -> {
                // Yeni arama başlat
                _selectedAssetType.value = ALL_ASSET_TYPE
                // Writing _searchQuery is how a typed query reaches performSearch.
                // observeSearchQuery picks it up after SEARCH_DEBOUNCE_MS without further changes.
                _searchQuery.value = trimmedQuery
            }
        }
    }

    /**
     * Pagination için sayfa yükler
     * Sonsuz scroll implementasyonu için kullanılır
     */
    fun loadNextPage() {
        // Stops when a request is in flight, when the last page was short, or when no query is
        // active, for example while recent searches are shown.
        if (shouldSkipPagination()) return

        // The counter moves before the request so executeSearch fetches the next page. The !!
        // relies on shouldSkipPagination having already rejected a null or blank currentQuery.
        currentPage++
        performSearch(currentQuery!!, false)
    }

    // Son arama yönetimi
    fun addToRecentSearches(assetItem: AssetItem) {
        // Exceptions from the repository are swallowed by runCatching. The visible list changes
        // only when observeRecentSearches receives a new emission.
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                recentSearchRepository.addRecentSearch(assetItem)
            }
        }
    }

    /**
     * Same pattern as adding: failures are dropped, and the screen updates through
     * getRecentSearchesFlow, not through this call.
     */
    fun deleteRecentSearch(assetKey: String) {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                recentSearchRepository.deleteRecentSearch(assetKey)
            }
        }
    }

    /**
     * Clearing also goes only through the repository. When no query is active, the next emission
     * redraws an empty screen.
     */
    fun clearAllRecentSearches() {
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                recentSearchRepository.clearRecentSearches()
            }
        }
    }

    // Favori işlemleri
    fun isFavorite(assetKey: String): Boolean {
        // Reads the latest key set from observeFavoriteAssets. Before its first emission the set
        // is empty, so every key answers false.
        return _favoriteAssets.value.contains(assetKey)
    }

    /**
     * Filled only in CONVERTER mode by observeConverterAssets. In other modes the set stays empty
     * and this returns false.
     */
    fun isAssetInConverter(assetKey: String): Boolean {
        return _converterAssets.value.contains(assetKey)
    }

    /**
     * Varlığın favori durumunu değiştirir
     * IO dispatcher'da çalışır
     */
    fun toggleFavorite(assetItem: AssetItem, onComplete: (Boolean) -> Unit) {
        // The use case reports the new state through a callback, which is relayed to onComplete on
        // mainDispatcher. List rows are refreshed separately by observeFavoriteAssets.
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                toggleFavoriteUseCase.invoke(assetItem) { isFavorite ->
                    viewModelScope.launch(
                        mainDispatcher,
                        block = SearchViewModelV2ToggleFavoriteClosure1x1x1x1(onComplete, isFavorite)
                    )
                }
            }.onFailure {
                // If the use case throws, onComplete is still reached on mainDispatcher through a
                // block built only from onComplete, so callers get an answer on failure too.
                viewModelScope.launch(
                    mainDispatcher,
                    block = SearchViewModelV2ToggleFavoriteClosure1x2x1(onComplete)
                )
            }
        }
    }

    /**
     * Converter varlıklarını toggle eder (seçim için)
     */
    fun toggleConverterAsset(assetItem: AssetItem, onComplete: (Boolean) -> Unit) {
        // Outside converter mode nothing is written. onComplete is only invoked on mainDispatcher,
        // and the method returns.
        if (searchActionType != SearchActionType.CONVERTER) {
            viewModelScope.launch(
                mainDispatcher,
                block = SearchViewModelV2ToggleConverterAssetClosure(onComplete)
            )
            return
        }

        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // Add or remove is decided from the cached key set, so it reflects the last
                // emission of getConverterAssetKeysFlow rather than a fresh repository read.
                val isCurrentlySelected = isAssetInConverter(assetItem.assetKey)
                if (isCurrentlySelected) {
                    converterAssetRepository.removeConverterAsset(assetItem.assetKey)
                } else {
                    converterAssetRepository.addConverterAsset(assetItem.assetKey)
                }
                // Switches to mainDispatcher only for the callback, after the repository write.
                // The check marks in the list come from observeConverterAssets.
                withContext(mainDispatcher, SearchViewModelV2ToggleConverterAssetClosure2x1x1(onComplete))
            }.onFailure {
                // A failure of either repository call still reports to onComplete on
                // mainDispatcher.
                withContext(mainDispatcher, SearchViewModelV2ToggleConverterAssetClosure2x2x1(onComplete))
            }
        }
    }

    /**
     * Varlık türü filtresini günceller ve yeniden arama yapar
     */
    fun setAssetType(assetType: String) {
        // Picking the type that is already selected sends no request.
        if (_selectedAssetType.value != assetType) {
            _selectedAssetType.value = assetType
            // With no active query only the selection changes, and the next typed query resets it
            // to ALL anyway.
            currentQuery?.let { query ->
                resetSearchState()
                // Re-queries from page 1 with the new filter. resetSearchState nulls currentQuery,
                // and initializeNewSearch restores it inside executeSearch before the request.
                performSearch(query, true)
            }
        }
    }

    /**
     * Converter mode offers ALL plus the three codes that getAssetTypeFilter sends as "C,G,D".
     * Every other mode gets the full list.
     */
    fun getAvailableAssetTypes(): List<Pair<String, String>> {
        return when (searchActionType) {
            SearchActionType.CONVERTER -> AssetTypeConfig.getAssetTypesForConverter()
            else -> AssetTypeConfig.getAssetTypes()
        }
    }

    /**
     * Also decides whether fetchPopularAssets runs at all. The same two modes also hide recent
     * searches in showRecentSearchesOrEmpty.
     */
    fun shouldShowPopularAssets(): Boolean {
        return when (searchActionType) {
            SearchActionType.CONVERTER, SearchActionType.WALLET -> false
            else -> true
        }
    }

    // Scroll pozisyonu kontrolü
    fun shouldScrollToTop(): Boolean = shouldScrollToTop

    /**
     * Every submitSearchResults call sets the flag again. Clearing it here means one submission
     * leads to at most one scroll.
     */
    fun resetScrollFlag() {
        shouldScrollToTop = false
    }

    // === ÖZEL METODLAR ===
    /**
     * ViewModel başlatıldığında çalışacak gözlemcileri kurar
     */
    private fun initializeObservers() {
        observeSearchQuery()
        observeFavoriteAssets()
        observeRecentSearches()
        observeConverterAssets()
        // Popular assets are requested once here, and this file has no other path that fetches
        // them again.
        fetchPopularAssets()
    }

    // Arama sorgusunu debounce ile gözlemler
    private fun observeSearchQuery() {
        // The debounce waits SEARCH_DEBOUNCE_MS after the last change, so typing "gold" quickly
        // sends one request instead of four. flowOn moves only the upstream stages to
        // ioDispatcher. onEach runs in viewModelScope, and performSearch launches the request on
        // ioDispatcher itself.
        _searchQuery
            .debounce(SEARCH_DEBOUNCE_MS)
            .distinctUntilChanged()
            .filterNotNull()
            .flowOn(ioDispatcher)
            .onEach { query ->
                performSearch(query)
            }
            .launchIn(viewModelScope)
    }

    // Favori varlıkları gözlemler ve UI'yi günceller
    private fun observeFavoriteAssets() {
        // The wrapped flow emits the Set<String> stored in _favoriteAssets. distinctUntilChanged
        // skips repeated sets before they reach the list.
        val portfolioAssetsFlow = getPortfolioAssetsUseCase.observeAssets()

        SearchViewModelV2ObserveFavoriteAssetsInlinedMapClosure(portfolioAssetsFlow)
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
            .onEach { favoriteKeys ->
                val currentFavorites = _favoriteAssets.value
                // Stored before the comparison so that updateFavoriteStatusInCurrentList reads the
                // new keys.
                _favoriteAssets.value = favoriteKeys
                if (currentFavorites != favoriteKeys) {
                    // Nothing is patched while currentSectionedList is empty. That includes the
                    // recent-searches view, which is never stored in that list.
                    if (currentSectionedList.isNotEmpty()) {
                        updateFavoriteStatusInCurrentList()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Son aramaları gözlemler
    private fun observeRecentSearches() {
        // Every emission updates the cache. The screen is redrawn only while no query is active,
        // so changes made during a search show after the field is cleared.
        recentSearchRepository.getRecentSearchesFlow()
            .flowOn(ioDispatcher)
            .onEach { recentSearches ->
                _recentSearches.value = recentSearches

                // currentQuery is null at start and after clearing, so the first emission also
                // builds the initial screen.
                if (currentQuery.isNullOrBlank()) {
                    showRecentSearchesOrEmpty()
                }
            }
            .launchIn(viewModelScope)
    }

    // Converter varlıklarını gözlemler ve UI'yi günceller
    private fun observeConverterAssets() {
        // Converter için gerekli
        if (searchActionType == SearchActionType.CONVERTER) {
            // Collected only in CONVERTER mode. Elsewhere _converterAssets stays empty.
            converterAssetRepository.getConverterAssetKeysFlow()
                .distinctUntilChanged()
                .flowOn(ioDispatcher)
                .onEach { converterKeys ->
                    val currentConverterAssets = _converterAssets.value
                    // Converting to a set makes the comparison below ignore order and duplicate
                    // keys.
                    val newConverterAssets = converterKeys.toSet()

                    _converterAssets.value = newConverterAssets
                    // updateConverterStatusInCurrentList delegates to the favorite rebuild, which
                    // reads converter keys in this mode.
                    if (currentConverterAssets != newConverterAssets) {
                        if (currentSectionedList.isNotEmpty()) {
                            updateConverterStatusInCurrentList()
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    // Pagination işleminin atlanıp atlanmayacağını kontrol eder
    private fun shouldSkipPagination(): Boolean {
        return isLoading || !hasMorePages || currentQuery.isNullOrBlank()
    }

    /**
     * Mevcut aramayı iptal eder
     */
    private fun cancelCurrentSearch() {
        // Cancellation is cooperative. executeSearch therefore checks its own job before applying
        // a result that arrives anyway.
        searchJob?.cancel()
        searchJob = null
        // Clearing the flag here lets a replacement search or loadNextPage start immediately.
        isLoading = false
    }

    private fun clearSearchResults() {
        // resetSearchState nulls currentQuery, which lets observeRecentSearches redraw recent
        // searches on later emissions.
        resetSearchState()
        currentSectionedList.clear()
        _selectedAssetType.value = ALL_ASSET_TYPE
        showRecentSearchesOrEmpty()
    }

    // Arama durumunu sıfırlar
    private fun resetSearchState() {
        cancelCurrentSearch()
        // With currentQuery null, shouldSkipPagination blocks loadNextPage. isValidSearchResult
        // also rejects any in-flight response for the old query.
        currentQuery = null
        currentPage = 1
        hasMorePages = true
        isLoading = false
        queryResults.clear()
    }

    // Son aramaları veya boş durumu gösterir
    private fun showRecentSearchesOrEmpty() {
        // Built fresh and not stored in currentSectionedList. With 3 recent items the list has 4
        // entries (one title, then the items); with none, an empty list is submitted.
        val sectionedList = ArrayList<Any>()

        // Son aramaları ekle (converter ve wallet türünde değilse)
        if (searchActionType != SearchActionType.CONVERTER && searchActionType != SearchActionType.WALLET) {
            val recentSearches = _recentSearches.value
            if (recentSearches.isNotEmpty()) {
                sectionedList.add(SearchSectionTitle(RECENT_SEARCHES_TITLE, RECENT_SEARCHES_TYPE))
                sectionedList.addAll(recentSearches)
            }
        }

        // Submitted with shouldScrollToTop true so the UI returns to the top when switching to
        // this view.
        submitSearchResults(sectionedList, shouldScrollToTop = true)
    }

    /**
     * Ana arama işlemini başlatır
     * Yeni arama veya pagination işlemini yönetir
     */
    private fun performSearch(query: String, isNewSearch: Boolean = true) {
        // Önceki arama devam ediyorsa iptal et
        if (isLoading && searchJob?.isActive == true) {
            // Only a running request is cancelled. The new job then becomes searchJob.
            cancelCurrentSearch()
        }

        // searchJob tracks the latest launch. An older job that was not cancelled keeps running,
        // but its result is dropped once currentQuery has changed.
        searchJob = viewModelScope.launch(ioDispatcher) {
            executeSearch(query, isNewSearch)
        }
    }

    /**
     * Asıl arama işlemini gerçekleştiren metod
     * API çağrısını yapar ve sonucu işler
     */
    private suspend fun executeSearch(query: String, isNewSearch: Boolean) {
        // The captured job tells whether this request itself was cancelled, independent of
        // searchJob, which may already point at a newer request.
        val ownJob = currentCoroutineContext()[Job]
        isLoading = true

        // Yeni arama ise durumu sıfırla
        if (isNewSearch) {
            // Sets currentQuery before the request, so the validity checks below compare against
            // this query.
            initializeNewSearch(query)
        }

        try {
            // API çağrısı
            val result = fetchAssetsUseCase.invoke(
                type = getAssetTypeFilter(),
                query = query,
                isWallet = searchActionType == SearchActionType.WALLET,
                isConverter = searchActionType == SearchActionType.CONVERTER,
                page = currentPage,
                pageSize = PAGE_SIZE
            )

            // İşlem iptal edilmemişse sonucu işle
            result.onSuccess { results ->
                if (isValidSearchResult(query) && ownJob?.isActive == true) {
                    // Both checks must pass. For example, a response for "gol" arriving after
                    // "gold" started fails the query comparison and is ignored.
                    handleSearchSuccess(results, isNewSearch)
                }
            }.onError { message, _ ->
                if (isValidSearchResult(query) && ownJob?.isActive == true) {
                    // Undoes the increment from loadNextPage so the same page is asked for again.
                    // New searches stay at page 1.
                    if (!isNewSearch) currentPage--
                    handleSearchError(message)
                }
            }

        } catch (e: Exception) {
            if (isValidSearchResult(query) && ownJob?.isActive == true) {
                // Same rollback for thrown exceptions. A CancellationException is caught here as
                // well, but it fails the active-job check and is ignored.
                if (!isNewSearch) currentPage--
                handleSearchError("Arama sırasında beklenmeyen hata oluştu")
            }
        }
        // This is reached on success, error and caught exceptions alike, so loading never stays
        // stuck after a request that returns. A cancelled job leaves the flag to its replacement.
        if (ownJob?.isActive == true) isLoading = false
    }

    // Yeni arama için durumu başlatır
    private fun initializeNewSearch(query: String) {
        // With currentPage back at 1, updateUI rebuilds the whole list instead of appending.
        currentQuery = query
        currentPage = 1
        hasMorePages = true
        queryResults.clear()
    }

    // Arama sonucunun hala geçerli olup olmadığını kontrol eder
    private fun isValidSearchResult(query: String): Boolean {
        // The query must equal the current one, and the latest launched job must still be active.
        return currentQuery == query && searchJob?.isActive == true
    }

    // Başarılı arama sonucunu işler
    private fun handleSearchSuccess(results: List<AssetItem>, isNewSearch: Boolean) {
        // queryResults holds every result loaded for the current query across pages. Page 1
        // replaces it; later pages extend it.
        if (isNewSearch) {
            queryResults.clear()
        }

        queryResults.addAll(results)
        // A full page of 20 keeps pagination open, while 7 results ends it. A last page of exactly
        // 20 leads to one more request that returns fewer and then ends it.
        hasMorePages = results.size == PAGE_SIZE
        updateUI()
    }

    // Arama UI'yi günceller
    private fun updateUI() {
        // Locked because the favorite and converter observers rewrite the same list.
        synchronized(currentSectionedList) {
            // İlk sayfa ise listeyi baştan oluştur
            if (currentPage == 1) {
                // Page 1 is rebuilt from scratch. Later pages append only the unseen tail of
                // queryResults, so existing rows keep their positions.
                currentSectionedList.clear()
                currentSectionedList.addAll(createSectionedList(queryResults))
            } else {
                // Mevcut listeyi güncelle, scroll pozisyonunu korur
                appendToSectionedList(queryResults)
            }

            // Yükleme indicator'ını ekle/kaldır
            addLoadingIndicatorIfNeeded()

            // İlk sayfada en üste kaydır
            val shouldScrollToTop = currentPage == 1
            // A copy is submitted so later edits to currentSectionedList do not change the state
            // already given to the UI.
            submitSearchResults(ArrayList(currentSectionedList), shouldScrollToTop)
        }
    }

    // Tüm listeleri gönder
    private fun submitSearchResults(results: ArrayList<Any>, shouldScrollToTop: Boolean = false) {
        // Kept for the UI to read through shouldScrollToTop() until resetScrollFlag clears it.
        this.shouldScrollToTop = shouldScrollToTop
        setState(Success(results))

    }

    // Gerekirse yükleme indicator'ını ekler
    private fun addLoadingIndicatorIfNeeded() {
        // Any old indicator is removed first so at most one sits at the end. When no pages remain,
        // none is added.
        if (hasMorePages) {
            removeExistingLoadingIndicator()
            currentSectionedList.add(PaginationLoadingUIModel())
        }
    }

    // Mevcut yükleme indicator'ını kaldırır
    private fun removeExistingLoadingIndicator() {
        if (currentSectionedList.isNotEmpty() &&
            currentSectionedList.last() is PaginationLoadingUIModel
        ) {
            // Only the last element can be an indicator, since it is always appended at the end.
            currentSectionedList.removeLastOrNull()
        }
    }

    // Mevcut listedeki favori durumunu günceller
    private fun updateFavoriteStatusInCurrentList() {
        synchronized(currentSectionedList) {
            // Each AssetItem is copied with isFavorite taken from converter keys in CONVERTER mode
            // or from favorite keys otherwise. Titles and the indicator pass through unchanged.
            val updatedList = currentSectionedList.map { item ->
                when (item) {
                    is AssetItem -> item.copy(
                        isFavorite = when (searchActionType) {
                            SearchActionType.CONVERTER -> _converterAssets.value.contains(item.assetKey)
                            else -> _favoriteAssets.value.contains(item.assetKey)
                        }
                    )
                    else -> item
                }
            }

            // Refilled in place so the same object stays both the lock and the source for later
            // appends.
            currentSectionedList.clear()
            currentSectionedList.addAll(updatedList)
            submitSearchResults(ArrayList(currentSectionedList), false)
        }
    }

    // Converter durumunu günceller
    private fun updateConverterStatusInCurrentList() {
        // Only the key set differs between modes, so one rebuild serves both.
        updateFavoriteStatusInCurrentList()
    }

    // Arama sonuçlarını türe göre bölümlere ayırır
    private fun createSectionedList(assets: List<AssetItem>): List<Any> {
        val sectionedList = ArrayList<Any>()
        // groupBy keeps first-appearance order. Results of types G, C, G give a G section with 2
        // items followed by a C section with 1.
        val groupedAssets = assets.groupBy { it.assetType }

        groupedAssets.forEach { (assetType, assetsInGroup) ->
            if (assetsInGroup.isNotEmpty()) {
                // The title carries the readable name and the raw code, and
                // findExistingSectionIndex later matches on that code.
                sectionedList.add(
                    SearchSectionTitle(
                        AssetTypeConfig.getAssetTypeName(assetType),
                        assetType
                    )
                )

                // Her varlık için favori durumunu güncelle (converter veya favori)
                val assetsWithStatus = assetsInGroup.map { asset ->
                    asset.copy(
                        isFavorite = when (searchActionType) {
                            SearchActionType.CONVERTER -> _converterAssets.value.contains(asset.assetKey)
                            else -> _favoriteAssets.value.contains(asset.assetKey)
                        }
                    )
                }
                sectionedList.addAll(assetsWithStatus)
            }
        }
        return sectionedList
    }

    /**
     * Sonsuz scroll için listeye yeni sonuçlar ekler
     */
    private fun appendToSectionedList(allAssets: List<AssetItem>) {
        removeExistingLoadingIndicator()

        // Yalnızca AssetItem'ları filtreleyerek sayıyoruz ve listeye eklenmiş olanları atlıyoruz.
        val currentAssetItemCount = currentSectionedList.filterIsInstance<AssetItem>().size
        // New items may be placed inside earlier sections, so the count of AssetItems already
        // shown marks how much of queryResults is rendered. With 20 shown and 40 loaded, dropping
        // 20 leaves the 20 new ones.
        val newAssets = allAssets.drop(currentAssetItemCount)

        // An empty page changes nothing. addLoadingIndicatorIfNeeded re-adds the removed indicator
        // only if hasMorePages.
        if (newAssets.isEmpty()) {
            return
        }

        // Yeni gelen sonuçların favori ve converter durumunu güncelleme.
        val processedNewAssets = newAssets.map { asset ->
            asset.copy(
                isFavorite = when (searchActionType) {
                    SearchActionType.CONVERTER -> _converterAssets.value.contains(asset.assetKey)
                    else -> _favoriteAssets.value.contains(asset.assetKey)
                }
            )
        }

        // Yeni varlıkları ilgili bölümlerine yerleştirme.
        insertNewAssetsIntoSections(processedNewAssets)
    }

    /**
     * Yeni varlıkları ilgili bölümlerine yerleştirir
     * Eğer bölüm varsa ekler, yoksa yeni bölüm oluşturur
     */
    private fun insertNewAssetsIntoSections(newAssets: List<AssetItem>) {
        // Items of a type already shown join that section. Types not yet shown get new sections at
        // the end, so one page can touch several sections.
        val newAssetsBySection = newAssets.groupBy { it.assetType }

        newAssetsBySection.forEach { (assetType, assetsForThisType) ->
            val existingSectionIndex = findExistingSectionIndex(assetType)

            if (existingSectionIndex != -1) {
                insertAssetsIntoExistingSection(existingSectionIndex, assetsForThisType)
            } else {
                createNewSectionWithAssets(assetType, assetsForThisType)
            }
        }
    }

    // Belirli bir varlık türünün bölüm indeksini bulur
    private fun findExistingSectionIndex(assetType: String): Int {
        // Returns -1 when no title has this code, which sends the caller to
        // createNewSectionWithAssets.
        return currentSectionedList.indexOfFirst {
            it is SearchSectionTitle && it.assetType == assetType
        }
    }

    // Mevcut bir bölüme varlıkları ekler
    private fun insertAssetsIntoExistingSection(sectionIndex: Int, newAssets: List<AssetItem>) {
        // With the list [TitleC, c1, c2, TitleG, g1] and sectionIndex 0, the search starts at 1
        // and finds the next title at offset 2. The insert index is therefore 3, placing new C
        // items before TitleG.
        val searchStartIndex = sectionIndex + 1

        val nextSectionIndexInSubList = currentSectionedList
            .drop(searchStartIndex)
            .indexOfFirst { it is SearchSectionTitle }

        // For the last section no later title exists, so the items go at the end of the list.
        val insertIndex = if (nextSectionIndexInSubList == -1) {
            currentSectionedList.size
        } else {
            searchStartIndex + nextSectionIndexInSubList
        }
        currentSectionedList.addAll(insertIndex, newAssets)
    }

    // Yeni bölüm oluşturup varlıkları ekler
    private fun createNewSectionWithAssets(assetType: String, newAssets: List<AssetItem>) {
        val titleItem = SearchSectionTitle(
            AssetTypeConfig.getAssetTypeName(assetType),
            assetType
        )
        // New sections go at the end. The indicator has already been removed by
        // appendToSectionedList, so they land after the last asset.
        currentSectionedList.add(titleItem)
        currentSectionedList.addAll(newAssets)
    }

    // Popüler varlıkları getirir
    private fun fetchPopularAssets() {
        // Skipped entirely in CONVERTER and WALLET modes, so popularAssets stays empty there.
        if (!shouldShowPopularAssets()) return

        viewModelScope.launch(ioDispatcher) {
            runCatching {
                // A failure result shows an error snackbar through handleSearchError. Thrown
                // exceptions are swallowed by runCatching.
                val result = fetchPopularAssetsUseCase.invoke()
                result.onSuccess { assets ->
                    _popularAssets.value = assets
                }.onError { message, _ ->
                    handleSearchError(message)
                }
            }
        }
    }

    // Asset türü filtresini döndürür
    private fun getAssetTypeFilter(): String? = when (searchActionType) {
        // In converter mode, ALL still limits the request to the three converter codes as one
        // comma-separated value. In other modes, ALL passes null as the type.
        SearchActionType.CONVERTER -> if (_selectedAssetType.value == ALL_ASSET_TYPE) "C,G,D"
        else _selectedAssetType.value

        else -> if (_selectedAssetType.value == ALL_ASSET_TYPE) null else _selectedAssetType.value
    }

    // Arama hatalarını işler
    private fun handleSearchError(message: String) {
        // Clearing the flag lets loadNextPage try again after a failed page.
        isLoading = false
        sendOneTimeEvent(
            ShowSnackbar(
                message = message,
                type = SnackbarType.ERROR
            )
        )
    }

    // ViewModel temizlendiğinde çalışır
    override fun onCleared() {
        // viewModelScope coroutines, including every observer, are cancelled when the ViewModel is
        // cleared. The calls below cancel the search job and reset local state.
        super.onCleared()
        searchJob?.cancel()
        cleanup()
    }

    // Kaynakları temizler
    private fun cleanup() {
        cancelCurrentSearch()
        resetSearchState()
        currentSectionedList.clear()
        _searchQuery.value = null
        _favoriteAssets.value = emptySet()
    }


    // === KONFIGÜRASYON VE SABİTLER ===

    companion object {
        // Pagination ve performans sabitleri
        private const val PAGE_SIZE = 20
        /**
         * A shorter value sends more requests while typing; a longer one delays results after the
         * last keystroke.
         */
        private const val SEARCH_DEBOUNCE_MS = 500L  // Kullanıcı yazarken bekleme süresi

        // UI etiketleri
        private const val RECENT_SEARCHES_TITLE = "Son Aramalar"

        // Varlık türü sabitleri
        private const val ALL_ASSET_TYPE = "ALL"
        /**
         * Used only as the type of the recent-searches title built in showRecentSearchesOrEmpty.
         */
        private const val RECENT_SEARCHES_TYPE = "RECENT"
    }

    // Varlık türlerini yöneten yardımcı nesne
    private object AssetTypeConfig {

        // Tüm varlık türlerini döndürür
        fun getAssetTypes(): List<Pair<String, String>> = listOf(
            ALL_ASSET_TYPE to "Tümü",
            "C" to "Döviz",
            "G" to "Altın",
            "D" to "Kripto Para",
            "E" to "Emtia",
            "B" to "Tahvil",
            "S" to "Hisse Senedi",
            "P" to "Parite",
            "I" to "Endeks",
        )

        // Converter işlemi türlerinı döndürür
        fun getAssetTypesForConverter(): List<Pair<String, String>> = listOf(
            ALL_ASSET_TYPE to "Tümü",
            "C" to "Döviz",
            "G" to "Altın",
            "D" to "Kripto Para",
        )

        // Varlık türü kodundan insan okunabilir ad döndürür
        fun getAssetTypeName(assetType: String): String = when (assetType) {
            "C" -> "Döviz"
            "G" -> "Altın"
            "D" -> "Kripto Para"
            "E" -> "Emtia"
            "B" -> "Tahvil"
            "S" -> "Hisse Senedi"
            "P" -> "Parite"
            "I" -> "Endeks"
            else -> "Diğer"
        }
    }
}
