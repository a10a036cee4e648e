/*
 * Loads paged news and analysis items for the selected chip category, together with the category
 * list and the popular items, and publishes the screen's list as states. The fetch methods fill
 * shared caches: items per category, the last loaded page per category, the popular model and the
 * categories. createUIData then builds one mixed row list from those caches and emits it as
 * Success. The values page, category, shouldLoadMore and isLoadingMore are shared by every method,
 * and a loaded page is cached only when category is non-null at request time.
 */
package com.Synovel.presentation.news_analyzes

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.NewsAnalyzesState
import com.Synovel.common.base.ShowSnackbar
import com.Synovel.common.base.Success
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesCategoriesUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesPopularUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import com.Synovel.presentation.news.NewsAnalyzesTitleUIModel
import com.Synovel.presentation.news.PopularNewsAnalyzesUIModel
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewsAnalyzesViewModel @Inject constructor(
    resourcesProvider: ResourcesProvider,
    private val fetchNewsAnalyzesUseCase: FetchNewsAnalyzesUseCase,
    private val fetchNewsAnalyzesPopularUseCase: FetchNewsAnalyzesPopularUseCase,
    private val fetchNewsAnalyzesCategoriesUseCase: FetchNewsAnalyzesCategoriesUseCase
) : BaseViewModel() {
    /**
     * Per-category item cache. Page 1 replaces a category's list, later pages are appended to it,
     * and switching back to a cached category shows it without a request.
     */
    private val newsAnalyzes by lazy { LinkedHashMap<NewsAnalyzesChipCategory, MutableList<TorviMex>>() }
    /**
     * Last successfully loaded page for each category, used to restore page when the user returns
     * to that category.
     */
    private val newsAnalyzesPages by lazy { LinkedHashMap<NewsAnalyzesChipCategory, Int>() }
    /**
     * The same instance is added to every built list, and fetchPopularNewsAnalyzes only replaces
     * its inner list.
     */
    private val popularNewsAnalyzesUIModel by lazy { PopularNewsAnalyzesUIModel(emptyList()) }
    private val newsAnalyzesCategories by lazy { ArrayList<TorviMexCategory>() }

    // Loading için boş model listesi
    private val loadingNewsAndAnalyzes by lazy { ArrayList<Any>() }

    /**
     * Set at the start of fetchNewsAnalyzes and cleared on both success and error.
     */
    var isLoadingMore = false
    /**
     * Cleared when a page comes back empty and set again on a category change or a full refresh.
     * It is a single flag for all categories, and it gates both increaseNewsAnalyzesPage and the
     * trailing pagination row.
     */
    private var shouldLoadMore = true

    private val latestNewsAnalyzesTitle by lazy {
        NewsAnalyzesTitleUIModel(
            resourcesProvider.getString(R.string.latest_news_analyzes_title)
        )
    }

    private val popularNewsAnalyzesTitle by lazy {
        NewsAnalyzesTitleUIModel(
            resourcesProvider.getString(R.string.popular_news_analyzes_title),
            R.color.color_combination_white_3_black_2
        )
    }

    /**
     * One-based page of the current category, shared by every fetch method.
     */
    private var page = 1
    private var limit = 20

    var category: NewsAnalyzesChipCategory? = null
    var type: NewsAnalyzesType? = null
    var includeRelatedAssets: Boolean? = null

    /**
     * Placeholder rows are published before the first combined load starts.
     */
    init {
        setLoadingState()
        fetchNewsAnalyzesPage()
    }

    private fun setLoadingState() {
        // Loading durumunu göstermek için boş modellerle doldur
        if (loadingNewsAndAnalyzes.isEmpty()) {
            // Ten empty TorviMex items act as placeholder rows. The list is built once and
            // reused on every later loading state.
            repeat(10) {
                loadingNewsAndAnalyzes.add(TorviMex()) // Boş model ekle
            }
        }
        setState(Success(loadingNewsAndAnalyzes))
    }

    /*
     * API Calls
     */
    fun fetchNewsAnalyzesPage() {
        viewModelScope.launch {
            // All three loads finish before anything is emitted, so the categories and the first
            // list come out together.
            asyncWaitAll(
                { fetchNewsAnalyzes() },
                { fetchNewsAnalyzesCategories() },
                { fetchPopularNewsAnalyzes() }
            )

            // Emitted even when the category fetch failed, in which case it carries the previous
            // or empty list.
            setState(NewsAnalyzesState.CategoriesFetched(newsAnalyzesCategories))

            createUIData()
        }
    }

    internal suspend fun fetchNewsAnalyzes() {
        isLoadingMore = true
        // Category and page are captured before the suspending call. If the user switches from
        // NEWS to ALL while page 2 of NEWS is loading, the result is still appended to NEWS.
        val requestCategory = category
        val requestPage = page

        val result = fetchNewsAnalyzesUseCase(
            page = requestPage,
            limit = limit,
            type = getNewsAnalyzesCategoryType(),
            category = getNewsAnalyzesCategory(),
            includeRelatedAssets = includeRelatedAssets
        )

        result.onSuccess {
            if (it.isEmpty()) {
                // Ends pagination for every category, not only the one that returned the empty
                // page.
                shouldLoadMore = false
            } else {
                requestCategory?.let { key ->
                    if (newsAnalyzes[key] == null || requestPage == 1) {
                        // Page 1 always replaces the cached list, and refreshNewsAnalyzes relies
                        // on this.
                        newsAnalyzes[key] = it.toMutableList()
                    } else {
                        newsAnalyzes[key]?.addAll(it)
                    }

                    newsAnalyzesPages[key] = requestPage
                }
            }
            isLoadingMore = false
        }.onError { message, _ ->
            // Cleared on error too, so the next scroll can request the page again.
            isLoadingMore = false
            // The page is rolled back only if neither the category nor the page changed during the
            // request. For example, if page 3 fails, page returns to 2 and the next
            // increaseNewsAnalyzesPage asks for page 3 again.
            if (requestPage > 1 && category == requestCategory && page == requestPage) {
                page = requestPage - 1
            }
            sendOneTimeEvent(ShowSnackbar(message = message, snackbarType = SnackbarType.ERROR))
        }
    }

    private fun getNewsAnalyzesCategoryType(): String? {
        return when {
            // ARTICLES forces the article type and overrides any type that was set.
            category == NewsAnalyzesChipCategory.ARTICLES -> {
                NewsAnalyzesType.ARTICLE.value
            }
            type != null -> {
                type?.value
            }
            else -> {
                null
            }
        }
    }

    private fun getNewsAnalyzesCategory(): String? {
        return when (category) {
            // ARTICLES and ALL send no category filter, other categories send their id, and a null
            // category also yields null.
            NewsAnalyzesChipCategory.ARTICLES, NewsAnalyzesChipCategory.ALL -> {
                null
            }
            else -> {
                category?.id
            }
        }
    }

    internal suspend fun fetchNewsAnalyzesCategories() {
        val result = fetchNewsAnalyzesCategoriesUseCase()
        result.onSuccess {
            // The list is cleared only on success, so a failed request keeps the earlier
            // categories.
            newsAnalyzesCategories.clear()
            newsAnalyzesCategories.addAll(it)
        }.onError { message, _ ->
            sendOneTimeEvent(ShowSnackbar(message = message, snackbarType = SnackbarType.ERROR))
        }
    }

    internal suspend fun fetchPopularNewsAnalyzes() {
        val result = fetchNewsAnalyzesPopularUseCase()
        result.onSuccess {
            popularNewsAnalyzesUIModel.popularNewsAnalyzes = it
        }.onError { message, _ ->
            sendOneTimeEvent(ShowSnackbar(message = message, snackbarType = SnackbarType.ERROR))
        }
    }

    /*
     * Update Data
     */
    private fun createUIData() {
        // Before any category has cached items, the placeholder or current state stays on screen.
        if (newsAnalyzes.isEmpty()) {
            return
        }

        val data = ArrayList<Any>()

        // Only ALL gets the popular section and the two title rows above the item list.
        if (category == NewsAnalyzesChipCategory.ALL) {
            data.add(popularNewsAnalyzesTitle)
            data.add(popularNewsAnalyzesUIModel)
            data.add(latestNewsAnalyzesTitle)
        }

        // If the current category has no cache yet, only the headers and the loader row are shown.
        newsAnalyzes[category]?.also(data::addAll)

        if (shouldLoadMore) {
            data.add(PaginationLoadingUIModel())
        }

        setState(Success(data))
    }

    fun updateNewsAnalyzesCategory(newsAnalyzesChipCategory: NewsAnalyzesChipCategory?) {
        // A null category or the same category is ignored.
        if (category != newsAnalyzesChipCategory && newsAnalyzesChipCategory != null) {
            category = newsAnalyzesChipCategory
            // If NEWS was loaded up to page 3, switching back sets page to 3. A category that was
            // never loaded starts at 1.
            page = newsAnalyzesPages[category] ?: 1
            shouldLoadMore = true
            updateUIData()
        }
    }

    private fun updateUIData() {
        // A cached category is rebuilt at once, and only an uncached one shows placeholders and
        // fetches.
        val isNewsAnalyzesCategoryCreated = newsAnalyzes[category] != null
        if (isNewsAnalyzesCategoryCreated.not()) {
            setLoadingState()

            viewModelScope.launch {
                fetchNewsAnalyzes()
                createUIData()
            }
            return
        }

        createUIData()
    }

    fun increaseNewsAnalyzesPage() {
        if (shouldLoadMore.not()) {
            return
        }

        // The page is advanced before the request, and fetchNewsAnalyzes undoes it on error.
        page++

        viewModelScope.launch {
            fetchNewsAnalyzes()
            createUIData()
        }
    }

    /**
     * Sayfa numarasını değiştirmeden mevcut sayfaları yenile
     */
    fun refreshNewsAnalyzesInPlace() {
        viewModelScope.launch {
            // Snapshots are taken so page can be restored after the loop and the result is stored
            // under the category that was refreshed.
            val currentPage = page
            val currentCategory = category

            // Mevcut sayfaları yenile
            val allNewsAnalyzes = mutableListOf<TorviMex>()
            var hasError = false

            for (pageNum in 1..currentPage) {
                // Pages are requested one after another. With currentPage 3, pages 1, 2 and 3 are
                // concatenated and replace the cache in a single assignment.
                page = pageNum
                val result = fetchNewsAnalyzesUseCase(
                    page = pageNum,
                    limit = limit,
                    type = getNewsAnalyzesCategoryType(),
                    category = getNewsAnalyzesCategory(),
                    includeRelatedAssets = includeRelatedAssets
                )
                // A failed page shows a snackbar and stops the refresh, and the cached list is kept.
                result.onSuccess { newsAnalyzes ->
                    allNewsAnalyzes.addAll(newsAnalyzes)
                }.onError { message, _ ->
                    hasError = true
                    sendOneTimeEvent(ShowSnackbar(message = message, snackbarType = SnackbarType.ERROR))
                }
                // A failed page stops the loop, and no partial list is written to the cache.
                if (hasError) break
            }

            // Toplanan tüm verileri ekle
            currentCategory?.takeIf { !hasError }?.let { category ->
                newsAnalyzes[category] = allNewsAnalyzes
            }

            // Sayfa numarasını geri yükle
            page = currentPage
            // Popular items are refreshed after the page loop, and the screen is rebuilt once at
            // the end.
            fetchPopularNewsAnalyzes()
            createUIData()
        }
    }

    fun refreshNewsAnalyzes() {
        // Starting at page 1 makes fetchNewsAnalyzes replace the cache instead of appending to it.
        page = 1
        shouldLoadMore = true

        viewModelScope.launch {
            asyncWaitAll(
                { fetchNewsAnalyzes() },
                { fetchPopularNewsAnalyzes() }
            )

            createUIData()
        }
    }

    /**
     * İlk sayfayı mevcut news listesiyle karşılaştırır.
     * Fark varsa listeyi baştan yeniler.
     * Hiçbir değişiklik yoksa sadece kontrol yapar, hiçbir şey yapmaz.
     */
    fun checkAndRefreshIfNeeded() {
        // Compares a fresh first page with the first limit cached items and calls a full refresh
        // only when they differ.
        viewModelScope.launch {
            val latestNewsAnalyzes = mutableListOf<TorviMex>()

            // İlk sayfayı çek
            val firstPageResult = fetchNewsAnalyzesUseCase(
                page = 1,
                limit = limit,
                type = getNewsAnalyzesCategoryType(),
                category = getNewsAnalyzesCategory(),
                includeRelatedAssets = includeRelatedAssets
            )

            // A failed request is ignored here. No snackbar is shown, and the empty result ends
            // the check.
            firstPageResult.onSuccess { newsAnalyzes ->
                latestNewsAnalyzes.addAll(newsAnalyzes)
            }

            // Mevcut news listesini al
            val currentNewsAnalyzes = newsAnalyzes[category]?.take(limit) ?: emptyList()

            // Eğer hiç veri gelmediyse bir şey yapma
            if (latestNewsAnalyzes.isEmpty()) {
                return@launch
            }

            // Eğer mevcut liste boşsa refresh yap
            if (currentNewsAnalyzes.isEmpty()) {
                refreshNewsAnalyzes()
                return@launch
            }

            // Listelerin boyutlarını karşılaştır
            if (latestNewsAnalyzes.size != currentNewsAnalyzes.size) {
                refreshNewsAnalyzes()
                return@launch
            }

            // ID'leri karşılaştırarak yeni eleman olup olmadığını kontrol et
            val hasNewItems = latestNewsAnalyzes.any { latest ->
                currentNewsAnalyzes.none { current -> current.id == latest.id }
            }

            if (hasNewItems) {
                refreshNewsAnalyzes()
            }
        }
    }
}
