/*
 * Keeps a paged list of news analysis items, plus a popular list and a list of categories, and
 * turns them into one list of rows that it emits as a SuccessState. Paging is driven by page,
 * pageSize, hasMorePages and the loading flag. fetchNewsAnalyzes claims the flag with a
 * compare-and-set, and the result handlers release it. The shared lists and hasMorePages are read
 * and written under lock. chipGeneration goes up whenever the category changes or an in-place
 * refresh starts, so a response to a request begun under an older generation is dropped.
 */
package com.Synovel.presentation.news

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.CategoryEvent
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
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
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewsAnalyzesViewModel @Inject constructor(
    resourcesProvider: ResourcesProvider,
    internal val fetchNewsAnalyzesUseCase: FetchNewsAnalyzesUseCase,
    private val fetchNewsAnalyzesPopularUseCase: FetchNewsAnalyzesPopularUseCase,
    private val fetchNewsAnalyzesCategoriesUseCase: FetchNewsAnalyzesCategoriesUseCase
) : BaseViewModel() {

    var newsType: NewsAnalyzesType? = null
    var chipCategory: NewsAnalyzesChipCategory? = null
    var filterFlag: Boolean? = null

    /**
     * The Articles chip overrides newsType: with chipCategory.isArticles true, ARTICLE.value is
     * sent whatever newsType holds; with no such chip and newsType null, no type is sent.
     */
    val newsTypeParam get(): String? = when {
        chipCategory?.isArticles == true -> NewsAnalyzesType.ARTICLE.value
        newsType != null -> newsType?.value
        else             -> null
    }

    /**
     * The All and Articles chips send no category id; the Articles case is carried by
     * newsTypeParam alone.
     */
    val chipCategoryId get(): String? = when {
        chipCategory?.isAll == true -> null
        chipCategory?.isArticles == true  -> null
        else                               -> chipCategory?.id
    }

    /**
     * Guards newsAnalyzes, popularNewsAnalyzes, newsAnalyzesCategories and hasMorePages; page is
     * changed under it only in handleNewsError.
     */
    internal val lock = Any()

    /**
     * Lazy, so the string is resolved on first use and the same row object is reused by every
     * buildState call.
     */
    val latestTitleItem: NewsAnalyzesTitleUIModel by lazy {
        NewsAnalyzesTitleUIModel(
            title = resourcesProvider.getString(R.string.latest_news_analyzes_title)
        )
    }

    val popularTitleItem: NewsAnalyzesTitleUIModel by lazy {
        NewsAnalyzesTitleUIModel(
            title = resourcesProvider.getString(R.string.popular_news_analyzes_title),
            backgroundColorRes = R.color.color_combination_white_3_black_2
        )
    }

    internal var newsAnalyzes: List<TorviMex> = emptyList()

    private var popularNewsAnalyzes: List<TorviMex> = emptyList()

    internal var newsAnalyzesCategories: List<TorviMexCategory> = emptyList()

    /**
     * Ten empty items are emitted as loading rows before real data arrives; the list is built once
     * and reused.
     */
    private val placeholders: ArrayList<TorviMex> by lazy {
        ArrayList<TorviMex>().apply {
            repeat(10) { add(TorviMex()) }
        }
    }

    /**
     * Set false only when a page comes back empty; an error, a category change or an in-place
     * refresh sets it true again.
     */
    internal var hasMorePages: Boolean = true

    internal var page = 1
    internal var pageSize = 20
    /**
     * Set true only by the compare-and-set in fetchNewsAnalyzes; while it is true, further calls
     * to that method return without fetching.
     */
    internal val loading = AtomicBoolean(false)
    val isLoading: Boolean get() = loading.get()

    /**
     * Volatile, so a fetch finishing on another thread sees the raised value when it compares
     * generations.
     */
    @Volatile
    private var chipGeneration = 0

    /**
     * Placeholders are emitted before the first fetch so the list shows rows at once.
     */
    init {
        showPlaceholders()
        fetchNewsAnalyzesPage()
    }

    internal fun buildState() {
        // The lists are copied under the lock so the rows come from one consistent snapshot.
        val (news, popular, hasMore) = synchronized(lock) {
            Triple(newsAnalyzes.toList(), popularNewsAnalyzes.toList(), hasMorePages)
        }

        // When both lists are empty nothing is emitted, so the last emitted state, such as the
        // placeholders, stays on screen.
        if (news.isEmpty() && popular.isEmpty()) return

        val list = arrayListOf<Any>()

        // The popular section appears only for the All chip; with 5 popular items, 20 news items
        // and more pages, the rows are title, popular block, latest title, 20 items and a loading
        // row: 24 in all.
        if (chipCategory?.isAll == true && popular.isNotEmpty()) {
            list.add(popularTitleItem)
            list.add(PopularNewsAnalyzesUIModel(popular))
            list.add(latestTitleItem)
        }

        list.addAll(news)

        if (hasMore && news.isNotEmpty()) {
            list.add(PaginationLoadingUIModel())
        }

        emitEvent(SuccessState(list))
    }

    internal fun showPlaceholders() {
        emitEvent(SuccessState(placeholders))
    }

    fun checkAndRefreshIfNeeded() {
        viewModelScope.launch {
            var apiList: List<TorviMex> = emptyList()
            // On error apiList stays empty, so no refresh follows.
            fetchNewsAnalyzesUseCase(
                page = 1,
                limit = pageSize,
                type = newsTypeParam,
                category = chipCategoryId,
                includeRelatedAssets = filterFlag
            ).onSuccess { apiList = it }

            val currentList = synchronized(lock) {
                newsAnalyzes.take(pageSize)
            }

            // Refresh only when the first page from the API differs from the shown one
            if (apiList.isNotEmpty()) {
                // Only ids are compared, not order or content; the same 20 ids in a new order
                // count as unchanged.
                val contentsAreTheSame = currentList.isNotEmpty()
                        && apiList.size == currentList.size
                        && apiList.all { api -> currentList.any { it.id == api.id } }

                if (contentsAreTheSame) return@launch

                refreshNewsAnalyzesInPlace()
            }
        }
    }

    suspend fun fetchNewsAnalyzes() {
        if (!loading.compareAndSet(false, true)) return

        // The generation is captured before the suspend call; if a category change or refresh
        // raises it meanwhile, the response is ignored.
        val generation = chipGeneration
        fetchNewsAnalyzesUseCase(
            page = page,
            limit = pageSize,
            type = newsTypeParam,
            category = chipCategoryId,
            includeRelatedAssets = filterFlag
        )
            .onSuccess { if (generation == chipGeneration) handleNewsAnalyzesResult(it) }
            .onError { message, code -> if (generation == chipGeneration) handleNewsError(message, code) }
    }

    suspend fun fetchNewsAnalyzesCategories() {
        fetchNewsAnalyzesCategoriesUseCase()
            .onSuccess(::handleCategoriesResult)
            .onError(::handleCategoriesError)
    }

    /**
     * Three closure objects, each given this view model, are passed to asyncWaitAll; the
     * categories event and the state are emitted only after it returns.
     */
    fun fetchNewsAnalyzesPage() {
        viewModelScope.launch {
            asyncWaitAll(
                NewsAnalyzesViewModelFetchNewsAnalyzesPageClosure1x1(this@NewsAnalyzesViewModel),
                NewsAnalyzesViewModelFetchNewsAnalyzesPageClosure1x2(this@NewsAnalyzesViewModel),
                NewsAnalyzesViewModelFetchNewsAnalyzesPageClosure1x3(this@NewsAnalyzesViewModel)
            )

            emitEvent(CategoryEvent.CategoriesFetched(newsAnalyzesCategories.toList()))
            buildState()
        }
    }

    suspend fun fetchPopularNewsAnalyzes() {
        fetchNewsAnalyzesPopularUseCase()
            .onSuccess(::handlePopularResult)
            .onError(::handlePopularError)
    }

    /**
     * An empty result ends paging and leaves the list as is; page 1 replaces the list and later
     * pages append, so 20 items on page 3 after 40 shown make 60.
     */
    private fun handleNewsAnalyzesResult(list: List<TorviMex>) {
        synchronized(lock) {
            when {
                list.isEmpty() -> hasMorePages = false
                page == 1      -> newsAnalyzes = list
                else           -> newsAnalyzes = newsAnalyzes + list
            }
        }

        loading.set(false)
    }

    private fun handleNewsError(message: String, code: Int?) {
        loading.set(false)
        // After an error, paging stays open and the page goes back, so the same page is requested
        // again.
        synchronized(lock) {
            hasMorePages = true
            // If page 3 fails, page drops to 2, and the next increaseNewsAnalyzesPage asks for
            // page 3 again.
            if (page > 1) page--
        }

        sendOneTimeEvent(
            SnackbarEvent(
                message = message,
                snackbarType = SnackbarType.ERROR
            )
        )
    }

    /**
     * A failed popular fetch leaves the previous popular list in place.
     */
    private fun handlePopularResult(list: List<TorviMex>) {
        synchronized(lock) {
            popularNewsAnalyzes = list
        }
    }

    private fun handlePopularError(message: String, code: Int?) {
        sendOneTimeEvent(
            SnackbarEvent(
                message = message,
                snackbarType = SnackbarType.ERROR
            )
        )
    }

    private fun handleCategoriesResult(list: List<TorviMexCategory>) {
        synchronized(lock) { newsAnalyzesCategories = list }
    }

    private fun handleCategoriesError(message: String, code: Int?) {
        sendOneTimeEvent(
            SnackbarEvent(
                message = message, snackbarType = SnackbarType.ERROR
            )
        )
    }

    /**
     * Returns without fetching if paging has ended or a fetch is running; the state is rebuilt
     * after fetchNewsAnalyzes returns, whether or not it fetched.
     */
    fun increaseNewsAnalyzesPage() {
        viewModelScope.launch {
            val hasMore = synchronized(lock) { hasMorePages }
            if (!hasMore || isLoading) return@launch

            page++
            fetchNewsAnalyzes()
            buildState()
        }
    }

    /**
     * Nothing is emitted while no categories are held.
     */
    fun emitCachedCategories() {
        val cached = synchronized(lock) { newsAnalyzesCategories.toList() }
        if (cached.isNotEmpty()) {
            emitEvent(CategoryEvent.CategoriesFetched(cached))
        }
    }

    fun refreshNewsAnalyzesInPlace() {
        viewModelScope.launch {
            page = 1
            // Raising the generation makes any in-flight page response be dropped, and clearing
            // loading lets the new fetch claim it.
            chipGeneration++
            loading.set(false)
            synchronized(lock) {
                hasMorePages = true
                newsAnalyzes = emptyList()
            }

            asyncWaitAll(
                NewsAnalyzesViewModelRefreshNewsAnalyzesInPlaceClosure1x2(this@NewsAnalyzesViewModel),
                NewsAnalyzesViewModelRefreshNewsAnalyzesInPlaceClosure1x3(this@NewsAnalyzesViewModel)
            )

            buildState()
        }
    }

    fun updateNewsAnalyzesCategory(
        newsAnalyzesChipCategory: NewsAnalyzesChipCategory?,
        forceRefresh: Boolean = false
    ) {
        // A null chip is ignored, and so is a chip with the current id unless forceRefresh is
        // true.
        newsAnalyzesChipCategory ?: return
        if (!forceRefresh && chipCategory?.id == newsAnalyzesChipCategory.id) return

        // The chip, generation, page and loading flag change before the coroutine starts, so a
        // response for the old category that arrives next is already discarded.
        chipCategory = newsAnalyzesChipCategory
        chipGeneration++
        page = 1
        loading.set(false)

        viewModelScope.launch {
            synchronized(lock) {
                hasMorePages = true
                newsAnalyzes = emptyList()
            }
            // Placeholders cover the list while the new category loads; buildState then replaces
            // them once data is present.
            showPlaceholders()
            fetchNewsAnalyzes()
            buildState()
        }
    }

    companion object
}
