/*
 * Keeps a paged list of IPOs for one IpoType and publishes it as view state. initialize picks the
 * type and starts the first fetch. Each later change to page fetches that page. Setting page to 1
 * cancels the running fetch and clears the results. sort and filter change the query, then reset
 * page to 1. The contents list serves as the bottom-sheet options, and its icons are rewritten in
 * place to mark the current choice.
 */
package com.Synovel.presentation.ipo

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.safeInsert
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.use_case.remote.get.fetch_ipos.FetchIposUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class IpoListViewModel @Inject constructor(private val fetchIposUseCase: FetchIposUseCase) :
    BaseViewModel() {
    /**
     * Set to true when a fetch starts and back to false once a page arrives successfully.
     */
    var isLoadingMore: Boolean = false
    /**
     * Cleared once a page returns fewer than limit items (for example 12 of 20). After that, page
     * changes are ignored until page is reset to 1.
     */
    private var shouldLoadMore: Boolean = true
    private var limit: Int = 20
    private var fetchJob: Job? = null
    /**
     * Assigning 1 cancels any in-flight fetch, turns paging back on and empties the results before
     * fetching. Any other value is dropped once the last page was reached; otherwise it is stored
     * and fetched.
     */
    var page: Int = 1
        set(value) {
            if (value == 1) {
                fetchJob?.cancel()
                shouldLoadMore = true
                ipos.clear()
            }
            if (!shouldLoadMore) return
            field = value
            fetchIpoList()
        }

    private var type: IpoType = IpoType.INVALID
    private val ipos by lazy {
        ArrayList<Ipo>()
    }

    private var filterByStatus: DraftIpoStatus = DraftIpoStatus.ALL
    private var sortBy: IpoSortType = IpoSortType.LISTING_DATE
    private var sortDirection: SortDirection = SortDirection.DESC

    fun initialize(type: IpoType) {
        // Calling again with the same type does nothing while a fetch is running or items are
        // already loaded.
        if (this.type == type && (fetchJob?.isActive == true || ipos.isNotEmpty())) return
        this.type = type
        fetchIpoList()
    }

    private fun fetchIpoList() {

        // Nothing is fetched until initialize has set a real type.
        if (type == IpoType.INVALID) return

        isLoadingMore = true

        fetchJob = viewModelScope.launch {
            // Sort parameters are sent only for PAST and the status filter only for DRAFT. Other
            // types send INVALID or ALL instead.
            val result = fetchIposUseCase.invoke(
                page = page,
                limit = limit,
                type = type,
                sortType = if (type == IpoType.PAST) sortBy else IpoSortType.INVALID,
                sortDirection = if (type == IpoType.PAST) sortDirection else SortDirection.INVALID,
                filterType = if (type == IpoType.DRAFT) filterByStatus else DraftIpoStatus.ALL
            )

            result.onSuccess {
                // A short or empty page means there is nothing further to load, so the loading
                // footer is dropped and later pages are refused.
                if (it.isEmpty() || it.size < limit) {
                    shouldLoadMore = false
                }
                // Pages are appended, so results build up in request order.
                ipos.addAll(it)
                isLoadingMore = false
                updateUI()
            }

            result.onError { message, code ->
                setState(Failure(message, code))
            }
        }
    }

    private fun updateUI() {
        val list = mutableListOf<Any>()
        // Rows are the item from getAppLovinAd placed first via safeInsert, then the IPOs, then a
        // loading footer while more pages may exist.
        list.safeInsert(0, getAppLovinAd())
        list.addAll(ipos)
        if (shouldLoadMore) list.add(PaginationLoadingUIModel())
        setState(Success(list))
    }

    val visibleThreshold = 20


    /**
     * Built once, on first access, from the type at that moment. If it is read before initialize,
     * type is still INVALID and the status filter options are built.
     */
    val contents by lazy {
        if (type == IpoType.PAST) {
            arrayListOf(
                BottomSheetContent(
                    R.string.listing_date_title,
                    icon = R.drawable.ic_bank_sort_down
                ),
                BottomSheetContent(R.string.total_participants_title),
                BottomSheetContent(R.string.total_value_of_shares_sold_title),
                BottomSheetContent(R.string.ipo_price_title),
                BottomSheetContent(R.string.latest_value_title),
                BottomSheetContent(R.string.daily_change_rate_title),
                BottomSheetContent(R.string.total_return_title)
            )
        } else {
            arrayListOf(
                BottomSheetContent(R.string.all, icon = R.drawable.ic_check),
                BottomSheetContent(R.string.pending),
                BottomSheetContent(R.string.draft),
                BottomSheetContent(R.string.cancelled),
                BottomSheetContent(R.string.postponed)
            )
        }
    }

    fun sort(position: Int) {
        updateSortStatus(position)
        // Assigning page runs its setter, which clears the results and refetches with the new
        // sort.
        page = 1
    }

    fun filter(position: Int) {
        updateFilterStatus(position)
        page = 1
    }

    private fun updateSortStatus(position: Int) {
        // The chosen row's string resource decides the sort field. Unknown titles fall back to
        // LISTING_DATE.
        val title = contents.getOrNull(position)?.title

        val type = when (title) {
            R.string.listing_date_title -> IpoSortType.LISTING_DATE
            R.string.total_participants_title -> IpoSortType.TOTAL_PARTICIPANTS
            R.string.total_value_of_shares_sold_title -> IpoSortType.TOTAL_VALUE_OF_SHARES_SOLD
            R.string.ipo_price_title -> IpoSortType.FINAL_PRICE
            R.string.latest_value_title -> IpoSortType.LATEST_VALUE
            R.string.daily_change_rate_title -> IpoSortType.CHANGE_RATE
            R.string.total_return_title -> IpoSortType.TOTAL_RETURN
            else -> IpoSortType.LISTING_DATE
        }

        // Picking the current field again flips the direction, while a new field starts at DESC.
        // From the default state, picking listing date once turns DESC into ASC.
        if (sortBy == type) {
            sortDirection = if (sortDirection == SortDirection.DESC) SortDirection.ASC else SortDirection.DESC
        } else {
            sortBy = type
            sortDirection = SortDirection.DESC
        }

        // Clears every icon, then marks only the chosen row with an arrow showing the direction.
        contents.forEachIndexed { index, content ->
            contents[index] = content.copy(icon = null)
        }
        contents[position] = contents[position].copy(
            icon = when (sortDirection) {
                SortDirection.ASC -> R.drawable.ic_bank_sort_up
                else -> R.drawable.ic_bank_sort_down
            }
        )
    }

    private fun updateFilterStatus(position: Int) {
        val title = contents.getOrNull(position)?.title

        val status = when (title) {
            // The All row uses R.string.all, which is not listed here and reaches ALL through
            // else.
            R.string.default_text -> DraftIpoStatus.ALL
            R.string.pending -> DraftIpoStatus.PENDING
            R.string.draft -> DraftIpoStatus.DRAFT
            R.string.cancelled -> DraftIpoStatus.CANCELLED
            R.string.postponed -> DraftIpoStatus.POSTPONED
            else -> DraftIpoStatus.ALL
        }

        // Reselecting the active status leaves the state and icons unchanged, though filter still
        // resets to page 1.
        if (filterByStatus == status) {
            return
        }
        filterByStatus = status
        contents.forEachIndexed { index, content ->
            contents[index] = content.copy(icon = null)
        }
        contents[position] = contents[position].copy(icon = R.drawable.ic_check)
    }
}
