/*
 * Keeps a growing list of TorviMex items for one asset key and publishes it as SuccessState
 * events. loadPage picks the page number and resets the list when that number is 1.
 * fetchRelatedNewsAndAnalyzes then calls the use case and appends what it returns. While more
 * pages may exist, each emitted list ends with a PaginationLoadingUIModel. The fetching flag is
 * raised before every request and lowered on every outcome, so callers can tell whether a request
 * is outstanding.
 */
package com.Synovel.presentation.asset_detail.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RelatedNewsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchUseCase: FetchNewsAnalyzesUseCase
) : BaseViewModel() {
    /**
     * This may be null, in which case fetching never calls the use case.
     */
    private val assetKey: String? = savedStateHandle["assetDetailAssetKeyParam"]
    private val newsList: MutableList<TorviMex> by lazy { mutableListOf() }
    private val displayItems: ArrayList<Any> by lazy { ArrayList() }
    var page: Int = 1
        private set
    /**
     * Once false, loadPage ignores every page but 1.
     */
    private var hasMore: Boolean = true
    val pageSize = 20
    /**
     * Public so the fragment can read it before asking for another page.
     */
    var fetching = false

    init {
        // Empty items are emitted first so the list shows placeholders until data arrives
        repeat(10) { displayItems.add(TorviMex()) }
        emitEvent(SuccessState(displayItems))
    }

    private fun emitDisplayItems() {
        // A new list is built on each emit from newsList plus an optional loader row, so 25 items
        // with more pages to come give 26 entries.
        val newList = ArrayList<Any>()
        newList.addAll(newsList)
        if (hasMore) {
            newList.add(PaginationLoadingUIModel())
        }
        emitEvent(SuccessState(newList))
    }

    fun fetchRelatedNewsAndAnalyzes() {
        fetching = true
        viewModelScope.launch {
            // With no asset key nothing is fetched and fetching is cleared.
            if (assetKey == null) {
                fetching = false
                return@launch
            }

            fetchUseCase(
                page, pageSize, assetKey = assetKey
            ).onError { msg, _ ->
                // The failed page is asked for again by the next scroll instead of being skipped.
                page--
                fetching = false
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = msg, snackbarType = SnackbarType.ERROR
                    )
                )
            }.onSuccess { items ->
                if (items.isEmpty() || items.size < pageSize) {
                    hasMore = false
                }
                newsList.addAll(items)
                // Cleared on success here, and on error above.
                fetching = false
                emitDisplayItems()
            }
        }
    }

    fun loadPage(nextPage: Int) {
        // Page 1 restarts paging; the init placeholders live only in displayItems, so the first
        // result replaces them.
        if (nextPage == 1) {
            hasMore = true
            newsList.clear()
        }
        // Returning here leaves fetching untouched.
        if (!hasMore) return
        page = nextPage
        fetchRelatedNewsAndAnalyzes()
    }
}
