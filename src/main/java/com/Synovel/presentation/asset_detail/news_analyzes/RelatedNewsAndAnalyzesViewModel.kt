/*
 * Loads a paged list of TorviMex items for one asset and publishes it as screen state. On
 * creation, placeholder rows are published; each assignment to page starts a fetch. A successful
 * response appends to relatedNewsAndAnalyzes, decides through shouldLoadMore whether more pages
 * exist, and rebuilds the published list with ad slots and a trailing loading row. The page
 * setter, fetch and updateUI all share these fields.
 */
package com.Synovel.presentation.asset_detail.news_analyzes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.ShowSnackbar
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.safeInsertWithStep
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RelatedNewsAndAnalyzesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchNewsAnalyzesUseCase: FetchNewsAnalyzesUseCase
) : BaseViewModel() {
    /**
     * When this key is absent, the launched coroutine makes no request and the state is not
     * updated.
     */
    private val assetKey = savedStateHandle.get<String?>("assetDetailAssetKeyParam")


    internal val relatedNewsAndAnalyzes: MutableList<TorviMex> by lazy { mutableListOf() }
    private val loadingNewsAndAnalyzes: ArrayList<Any> by lazy { arrayListOf() }


    private var shouldLoadMore = true

    // Setting page 1 restarts pagination; other pages load only while more data is expected
    var page = 1
        set(value) {
            if (value == 1) {
                shouldLoadMore = true
                // The stored items are cleared before the fetch so page 1 replaces the list, but
                // the old items stay on screen until the response calls updateUI.
                relatedNewsAndAnalyzes.clear()
            }
            // After a short page, higher page values are dropped and page keeps its old value.
            if (!shouldLoadMore) return
            field = value
            fetchRelatedNewsAndAnalyzes()
        }

    val limit = 20


    init {
        setLoadingState()
    }

    private fun setLoadingState() {
        // Ten empty TorviMex items act as placeholder rows until the first page arrives.
        repeat(10) {
            loadingNewsAndAnalyzes.add(
                TorviMex()
            )
        }
        setState(com.Synovel.common.base.Success(loadingNewsAndAnalyzes))
    }


    private fun fetchRelatedNewsAndAnalyzes() {
        // This is set before launching, so a caller that reads it right after assigning page sees
        // true.
        isLoadingMore = true
        viewModelScope.launch {
            assetKey?.let { assetKey ->
                fetchNewsAnalyzesUseCase.invoke(
                    page = page,
                    assetKey = assetKey,
                    limit = limit,
                ).onError { message, _ ->
                    isLoadingMore = false
                    sendOneTimeEvent(ShowSnackbar(message = message, snackbarType = SnackbarType.ERROR))
                }.onSuccess {
                    // With limit 20, a page of 13 items stops pagination, while exactly 20 keeps
                    // it going.
                    if (it.isEmpty() || it.size < limit)
                        shouldLoadMore = false

                    relatedNewsAndAnalyzes.addAll(it)
                    // isLoadingMore is reset once the request completes, on success or on error.
                    isLoadingMore = false
                    updateUI()
                }
            }
        }
    }

    var isLoadingMore = false
    internal fun updateUI() {
        // A fresh list is built each time, so ad and loader rows never enter
        // relatedNewsAndAnalyzes.
        val list = arrayListOf<Any>()
        list.addAll(relatedNewsAndAnalyzes)

        list.safeInsertWithStep(
            2, 6,
            5, appLovinAd = getAppLovinAd()
        )

        if (shouldLoadMore) {
            list.add(PaginationLoadingUIModel())
        }

        setState(com.Synovel.common.base.Success(list))
    }
}
