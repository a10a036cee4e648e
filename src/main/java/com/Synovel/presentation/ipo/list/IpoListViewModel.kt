/*
 * Keeps paged IPO lists for the ACTIVE, DRAFT and PAST tabs and emits UI states for the tab now
 * shown. Each tab has its own IpoPageData with a page number, the items gathered so far and
 * whether more may follow. fetchIpoList asks FetchIposUseCase for one page, appends the result and
 * re-renders through updateUiState. Sorting applies only to PAST and the status filter only to
 * DRAFT; changing either resets that tab and refetches from page 1. Init shows skeleton rows, then
 * starts loading every tab and the saved past-view preference.
 */
package com.Synovel.presentation.ipo.list

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.base.IpoState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.SkeletonUIModel
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.use_case.remote.get.FetchIposUseCase
import com.Synovel.presentation.ipo.list.util.DraftIpoStatus
import com.Synovel.presentation.ipo.list.util.IpoSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class IpoListViewModel @Inject constructor(
    private val fetchIposUseCase: FetchIposUseCase,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {

    companion object {
        private const val PAGE_SIZE = 20
        private const val SHIMMER_COUNT = 15
        private const val PAST_IPO_VIEW_TYPE_KEY = "past_ipo_view_type_key"
    }

    /**
     * Mutable per-tab paging state, changed both by UI calls and by finishing fetch coroutines.
     */
    data class IpoPageData(
        var page: Int = 1,
        val ipos: MutableList<Any> = mutableListOf(),
        var canLoadMore: Boolean = true
    ) {
        fun reset() {
            page = 1
            ipos.clear()
            canLoadMore = true
        }

        /**
         * With PAGE_SIZE 20, a page of 20 items keeps canLoadMore true, while a page of 7 or 0
         * items turns it false.
         */
        fun appendIpos(list: List<Any>) {
            ipos.addAll(list)
            // Only a full page suggests that more items may follow
            canLoadMore = list.isNotEmpty() && list.size >= PAGE_SIZE
        }
    }

    private val pagesByType: Map<IpoType, IpoPageData> = mapOf(
        IpoType.ACTIVE to IpoPageData(),
        IpoType.DRAFT to IpoPageData(),
        IpoType.PAST to IpoPageData(),
    )
    /**
     * Holds the latest job for each tab, so a reset can cancel a page-1 request that is still
     * running.
     */
    private val fetchJobs = mutableMapOf<IpoType, Job>()

    var isPastIpoCardView: Boolean = false
        private set

    /**
     * One flag shared by all tabs: loadMore sets it, and any fetch that finishes, with success or
     * error, clears it.
     */
    var isLoadingMore: Boolean = false

    var currentType: IpoType = IpoType.PAST
        private set

    private var draftStatus: DraftIpoStatus = DraftIpoStatus.ALL

    var sortType: IpoSortType = IpoSortType.LISTING_DATE
        private set

    var sortDirection: SortDirection = SortDirection.DESC
        private set

    init {
        showShimmer()
        fetchInitialData()
    }

    /**
     * Switching tabs only re-renders data already held; no request is made here.
     */
    fun setCurrentType(value: IpoType) {
        if (currentType != value) {
            currentType = value
            updateUiState()
        }
    }

    /**
     * Returns the icon for the resulting direction from SortIconMapper, or 0 when there is no PAST
     * entry.
     */
    fun applyPastSort(
        ipoSortType: IpoSortType,
        direction: SortDirection? = null
    ): Int {
        updateSort(ipoSortType, direction)

        val pageData = pagesByType[IpoType.PAST] ?: return 0
        pageData.reset()
        fetchIpoList(IpoType.PAST)

        return SortIconMapper.sortIconFor(sortDirection)
    }

    /**
     * A title that matches no entry falls back to ALL.
     */
    fun setDraftStatusByTitle(title: String) {
        draftStatus = DraftIpoStatus.entries
            .firstOrNull { it.text == title }
            ?: DraftIpoStatus.ALL
    }

    fun updateSort(
        ipoSortType: IpoSortType,
        direction: SortDirection?
    ) {
        // An explicit direction wins. With null, picking LISTING_DATE while already sorted by
        // LISTING_DATE DESC toggles the direction, while picking another type starts at DESC.
        direction?.let {
            sortDirection = it
        } ?: run {
            // Selecting the same sort type again flips the direction
            sortDirection = if (sortType == ipoSortType) {
                sortDirection.toggle()
            } else {
                SortDirection.DESC
            }
        }

        sortType = ipoSortType
    }

    /**
     * A non-empty list gets a trailing LoadingItem while more pages may exist. With no items, ACTIVE
     * shows the empty state; DRAFT and PAST show an empty list once their tab has loaded, keeping
     * their headers, and emit nothing while it still loads.
     */
    private fun updateUiState() {
        val pageData = pagesByType[currentType] ?: return

        if (pageData.ipos.isNotEmpty()) {
            val dataList = mutableListOf<Any>()
            // Builds a copy so the LoadingItem row never enters the stored page list.
            dataList.addAll(pageData.ipos)

            if (pageData.canLoadMore) {
                dataList.add(LoadingItem())
            }

            emitEvent(SuccessState(dataList))
            return
        }

        if (currentType == IpoType.ACTIVE) {
            emitEvent(IpoState.IpoEmptyState)
        } else if (!pageData.canLoadMore) {
            emitEvent(SuccessState(emptyList()))
        }
    }

    fun showShimmer() {
        // SHIMMER_COUNT skeleton rows stand in for the list until real data arrives.
        emitEvent(SuccessState(ArrayList(List(SHIMMER_COUNT) { SkeletonUIModel() })))
    }

    fun fetchIpoList(
        type: IpoType = currentType
    ) {
        val currentData = pagesByType[type] ?: return
        // Page 1 follows a reset, so an older request of this tab must not append to the new list.
        if (currentData.page == 1) fetchJobs[type]?.cancel()

        // Sort and filter values are read when the coroutine runs, not when fetchIpoList is
        // called.
        fetchJobs[type] = viewModelScope.launch(exceptionHandler) {
            val requestSortType = if (type == IpoType.PAST) {
                sortType
            } else {
                null
            }

            val requestSortDirection = if (type == IpoType.PAST) {
                sortDirection
            } else {
                null
            }

            val statusFilter = if (type == IpoType.DRAFT) {
                draftStatus
            } else {
                DraftIpoStatus.ALL
            }

            // The page is read from currentData, which loadMore has already advanced or a reset
            // has set back to 1.
            fetchIposUseCase(
                page = currentData.page,
                limit = PAGE_SIZE,
                type = type,
                sortType = requestSortType,
                sortDirection = requestSortDirection,
                status = statusFilter
            )
                .onSuccess { list ->
                    currentData.appendIpos(list)

                    // Cleared here as well, so an initial or reset fetch also ends a pending
                    // load-more state.
                    isLoadingMore = false

                    updateUiState()
                }
                .onError { message, _ ->
                    if (currentData.page > 1) {
                        currentData.page--
                    }
                    isLoadingMore = false

                    sendOneTimeEvent(
                        SnackbarEvent(
                            message = message,
                            snackbarType = SnackbarType.ERROR
                        )
                    )
                }
        }
    }

    fun loadMore() {
        val pageData = pagesByType[currentType] ?: return

        // Stops at the last page and skips the call while a page request is already in flight.
        if (!pageData.canLoadMore || isLoadingMore) {
            return
        }

        isLoadingMore = true
        pageData.page++

        fetchIpoList()
    }

    fun filterDraftStatus(statusTitle: String) {
        setDraftStatusByTitle(statusTitle)

        val pageData = pagesByType[IpoType.DRAFT] ?: return

        pageData.reset()
        fetchIpoList(IpoType.DRAFT)
    }

    fun savePastIpoViewType(value: Boolean) {
        // Runs without waiting, so the write can finish after the in-memory flag has already
        // changed.
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreManager.saveBoolean(
                PAST_IPO_VIEW_TYPE_KEY,
                value
            )
        }
    }

    fun setPastIpoCardView(value: Boolean) {
        // Returning early avoids writing the same value again and a needless redraw.
        if (isPastIpoCardView == value) {
            return
        }

        isPastIpoCardView = value
        savePastIpoViewType(value)

        updateUiState()
    }

    private fun fetchInitialData() {
        viewModelScope.launch(exceptionHandler) {
            // Each fetchIpoList call launches its own job and returns, and every successful fetch
            // calls updateUiState itself.
            asyncWaitAll(
                {
                    fetchPastIpoViewType()
                },
                {
                    fetchIpoList(IpoType.ACTIVE)
                },
                {
                    fetchIpoList(IpoType.DRAFT)
                },
                {
                    fetchIpoList(IpoType.PAST)
                }
            )

            // Renders the current tab once the batch completes, replacing the skeleton rows when
            // PAST data is already there.
            updateUiState()
        }
    }

    /**
     * Reads false when nothing is stored and applies it through setPastIpoCardView, which saves
     * and re-renders only when the value differs from the current flag.
     */
    suspend fun fetchPastIpoViewType() = withContext(Dispatchers.IO) {
        val value = dataStoreManager.readBoolean(
            PAST_IPO_VIEW_TYPE_KEY,
            false
        )

        setPastIpoCardView(value)
    }
}
