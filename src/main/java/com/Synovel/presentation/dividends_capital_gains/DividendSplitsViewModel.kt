/*
 * Loads dividends and splits once and keeps them in memory. It turns them into the list the screen
 * shows for the selected tab, sorted by the chosen field and direction and optionally filtered by
 * a search query. Until both fetches finish it emits shimmer placeholders, and the dataLoaded flag
 * gates sorting, searching and refreshing. Search text flows through a debounced StateFlow into
 * performSearch, which filters off the main thread. Every visible change ends in emitEvent with
 * either a SuccessState list or the empty state, and fetch errors go out as one-time snackbar
 * events.
 */
package com.Synovel.presentation.dividends_capital_gains

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.DividendSplitsState
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.SkeletonUIModel
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.Split
import com.Synovel.domain.use_case.remote.get.FetchDividendUseCase
import com.Synovel.domain.use_case.remote.get.FetchSplitsUseCase
import com.Synovel.presentation.dividends_capital_gains.utils.DividendSortType
import com.Synovel.presentation.dividends_capital_gains.utils.SplitSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

@HiltViewModel
class DividendSplitsViewModel @Inject constructor(
    private val fetchDividendUseCase: FetchDividendUseCase,
    private val fetchSplitsUseCase: FetchSplitsUseCase
) : BaseViewModel() {

    /**
     * Holds the latest search coroutine, so a newer search or a sort change can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * 0 selects dividends; any other value selects splits.
     */
    var selectedTab = 0
        private set

    /**
     * Full fetched lists; they are never reordered, because sorting and filtering return new
     * lists.
     */
    private val dividends = CopyOnWriteArrayList<DividendEntry>()
    private val splits = CopyOnWriteArrayList<Split>()

    /**
     * Set only after both fetches return without throwing; while it is false, placeholders stay
     * visible and sort and search calls are ignored.
     */
    private val dataLoaded = AtomicBoolean(false)

    var dividendSortType = DividendSortType.REGISTER_DATE
        private set
    var dividendSortDirection = SortDirection.ASC
        private set

    /**
     * Splits default to newest date first, while dividends default to earliest register date
     * first.
     */
    var splitSortType = SplitSortType.SPLIT_DATE
        private set
    var splitSortDirection = SortDirection.DESC
        private set

    /**
     * Holds the trimmed query; null or blank means the full list is shown.
     */
    private val searchQuery = MutableStateFlow<String?>(null)

    /**
     * Placeholders are emitted first, so the screen has something to draw while the fetch runs.
     */
    init {
        showLoadingPlaceholders()
        fetchInitialData()
        observeSearchQuery()
    }

    private fun observeSearchQuery() {
        // Waits for 300 ms without a change and skips repeats, so typing "ab" then "abc" quickly
        // runs one search for "abc". The initial null is emitted too and does nothing before
        // loading ends.
        searchQuery.debounce(300)
            .distinctUntilChanged()
            .onEach { query -> performSearch(query) }
            .launchIn(viewModelScope)
    }

    /**
     * Cancels any earlier search so a slow filter cannot emit results after a newer query.
     * Filtering runs on Dispatchers.Default, and the results are sorted with the current sort.
     */
    private fun performSearch(query: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // A search started before loading ends is dropped; fetchInitialData refreshes the list
            // itself when it finishes.
            if (!isDataLoaded()) return@launch
            // A blank query reverts to the full sorted list of the current tab.
            if (query.isNullOrBlank()) {
                refreshList(useOriginalLists = true)
                return@launch
            }

            val results = withContext(Dispatchers.Default) {
                if (selectedTab == 0) {
                    // Matches on either name, ignoring case: the query "abc" keeps an asset whose
                    // assetName is "ABCD".
                    sortDividends(dividends.filter {
                        it.asset.fullName.contains(query, ignoreCase = true)
                                || it.asset.assetName.contains(query, ignoreCase = true)
                    })
                } else {
                    sortSplits(splits.filter {
                        it.asset.fullName.contains(query, ignoreCase = true)
                                || it.asset.assetName.contains(query, ignoreCase = true)
                    })
                }
            }
            showResults(results)
        }
    }

    fun setSelectedTab(value: Int) {
        // Selecting the current tab again does nothing.
        if (selectedTab == value) return
        selectedTab = value
        // A plain refresh reapplies any active query to the newly selected tab.
        refreshList()
    }

    fun updateSearchQuery(query: String?) {
        // Before loading, a non-blank query is dropped but clearing is still accepted, so the flow
        // never holds a query typed over the placeholders.
        if (!isDataLoaded() && !query.isNullOrBlank()) return
        // Trimming lets distinctUntilChanged treat "abc " and "abc" as the same query.
        searchQuery.value = query?.trim()
    }

    fun setDividendSort(sortType: DividendSortType, direction: SortDirection) {
        if (!isDataLoaded()) return
        dividendSortType = sortType
        dividendSortDirection = direction
        // With a query active, the filtered results are re-sorted by calling performSearch
        // directly, which skips the debounce; otherwise the full list is re-sorted.
        val query = searchQuery.value
        if (!query.isNullOrBlank()) performSearch(query)
        else refreshList(useOriginalLists = true)
    }

    fun setSplitSort(sortType: SplitSortType, direction: SortDirection) {
        if (!isDataLoaded()) return
        splitSortType = sortType
        splitSortDirection = direction
        // Same flow as setDividendSort, applied to the split settings.
        val query = searchQuery.value
        if (!query.isNullOrBlank()) performSearch(query)
        else refreshList(useOriginalLists = true)
    }

    /**
     * useOriginalLists = true ignores any active query and shows the whole sorted list; false lets
     * an active query take over through performSearch.
     */
    fun refreshList(useOriginalLists: Boolean = false) {
        if (!isDataLoaded()) {
            showLoadingPlaceholders()
            return
        }

        if (!useOriginalLists && !searchQuery.value.isNullOrBlank()) {
            performSearch(searchQuery.value)
            return
        }

        val list = when (selectedTab) {
            0 -> {
                // An empty source list emits the empty state instead of an empty SuccessState.
                if (dividends.isEmpty()) {
                    emitEvent(DividendSplitsState.DividendSplitsEmptyState)
                    return
                }
                sortDividends(dividends)
            }

            else -> {
                if (splits.isEmpty()) {
                    emitEvent(DividendSplitsState.DividendSplitsEmptyState)
                    return
                }
                sortSplits(splits)
            }
        }
        // Copied into an ArrayList, the same form used by showResults and the placeholders.
        emitEvent(SuccessState(ArrayList(list)))
    }

    private fun showResults(list: List<Any>) {
        if (list.isEmpty()) emitEvent(DividendSplitsState.DividendSplitsEmptyState)
        else emitEvent(SuccessState(ArrayList(list)))
    }

    override fun onCleared() {
        super.onCleared()
        dividends.clear()
        splits.clear()
        // The debounced search collector runs in viewModelScope and stops with it; only the search
        // job is cancelled here.
        searchJob?.cancel()
    }

    private fun showLoadingPlaceholders() {
        // Fifteen shimmer items are emitted as a normal SuccessState, so the adapter shows them
        // through its skeleton view type.
        val placeholders = List(15) { SkeletonUIModel() }
        emitEvent(SuccessState(ArrayList(placeholders)))
    }

    fun isDataLoaded(): Boolean = dataLoaded.get()

    private fun extractAssetNames(item: Any?): Pair<String?, String?>? = when (item) {
        is DividendEntry -> item.asset.assetName to item.asset.fullName
        is Split -> item.asset.assetName to item.asset.fullName
        else -> null
    }

    // Entries without a date always go to the end, whatever the direction.
    private fun compareDividendsByDate(a: DividendEntry, b: DividendEntry): Int = when {
        a.date == 0L && b.date == 0L -> 0
        // For example, dates [0, 5, 3] sort to [3, 5, 0] ascending and to [5, 3, 0] descending.
        a.date == 0L -> 1
        b.date == 0L -> -1
        else -> if (dividendSortDirection == SortDirection.ASC) a.date.compareTo(b.date)
        else b.date.compareTo(a.date)
    }

    /**
     * sortedWith is stable and returns a new list, so ties keep their fetched order and the source
     * list stays unchanged.
     */
    private fun sortDividends(dividendList: List<DividendEntry>): List<DividendEntry> =
        when (dividendSortType) {
            DividendSortType.REGISTER_DATE -> dividendList.sortedWith { a, b ->
                compareDividendsByDate(a, b)
            }

            // Ascending uses compareBy on the field; descending uses a comparator that swaps its
            // arguments.
            DividendSortType.GROSS_PER_SHARE ->
                if (dividendSortDirection == SortDirection.ASC) dividendList.sortedWith(compareBy { it.grossPerShare })
                else dividendList.sortedWith(GrossPerShareDescComparator())

            DividendSortType.NET_PER_SHARE ->
                if (dividendSortDirection == SortDirection.ASC) dividendList.sortedWith(compareBy { it.netPerShare })
                else dividendList.sortedWith(NetPerShareDescComparator())

            DividendSortType.YIELD ->
                if (dividendSortDirection == SortDirection.ASC) dividendList.sortedWith(compareBy { it.yieldValue })
                else dividendList.sortedWith(YieldValueDescComparator())

            DividendSortType.GROSS_TOTAL ->
                if (dividendSortDirection == SortDirection.ASC) dividendList.sortedWith(compareBy { it.grossTotal })
                else dividendList.sortedWith(GrossTotalDescComparator())
        }

    /**
     * Each split sort uses a named comparator pair; the Desc classes compare o2 with o1 to reverse
     * the order.
     */
    private fun sortSplits(splitList: List<Split>): List<Split> =
        when (splitSortType) {
            SplitSortType.SPLIT_DATE ->
                if (splitSortDirection == SortDirection.ASC) splitList.sortedWith(SplitDateAscComparator())
                else splitList.sortedWith(SplitDateDescComparator())

            SplitSortType.BONUS_ISSUE ->
                if (splitSortDirection == SortDirection.ASC) splitList.sortedWith(BonusIssueAscComparator())
                else splitList.sortedWith(BonusIssueDescComparator())

            SplitSortType.DIVIDEND_ISSUE ->
                if (splitSortDirection == SortDirection.ASC) splitList.sortedWith(DividendIssueAscComparator())
                else splitList.sortedWith(DividendIssueDescComparator())

            SplitSortType.RIGHTS_ISSUE ->
                if (splitSortDirection == SortDirection.ASC) splitList.sortedWith(RightsIssueAscComparator())
                else splitList.sortedWith(RightsIssueDescComparator())

            SplitSortType.OTHER_ISSUE ->
                if (splitSortDirection == SortDirection.ASC) splitList.sortedWith(OtherIssueAscComparator())
                else splitList.sortedWith(OtherIssueDescComparator())
        }

    private fun fetchInitialData() {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared during the fetch.
        viewModelScope.launch {
            try {
                // Starts from empty lists because the fetch callbacks append rather than replace.
                dividends.clear(); splits.clear()
                // Both fetches go through asyncWaitAll, and dataLoaded is set only after that call
                // returns.
                asyncWaitAll(
                    { fetchDividendsInternal() },
                    { fetchSplitsInternal() }
                )
                // A fetch that reports an error only sends a snackbar, so loading still completes,
                // and that tab shows the empty state if nothing arrived.
                dataLoaded.set(true)
                refreshList(useOriginalLists = true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun fetchDividendsInternal() {
        // On success the result is appended to dividends; on error a snackbar is posted.
        fetchDividendUseCase().onSuccess(::addDividends).onError(::onDividendsFetchError)
    }

    private suspend fun fetchSplitsInternal() {
        fetchSplitsUseCase().onSuccess(::addSplits).onError(::onSplitsFetchError)
    }

    private fun addDividends(list: List<DividendEntry>) {
        dividends += list
    }

    private fun addSplits(list: List<com.Synovel.domain.model.Split>) {
        splits += list
    }

    /**
     * The code argument is unused; only the message is shown, as an error snackbar.
     */
    private fun onDividendsFetchError(message: String, code: Int?) {
        sendOneTimeEvent(
            SnackbarEvent(
                message = message,
                snackbarType = SnackbarType.ERROR
            )
        )
    }

    private fun onSplitsFetchError(message: String, code: Int?) {
        sendOneTimeEvent(
            SnackbarEvent(
                message = message,
                snackbarType = SnackbarType.ERROR
            )
        )
    }


    /**
     * These comparators use compareValues, which orders null before any value. If a field can be
     * null, the Asc forms list nulls first and the Desc forms, which swap o1 and o2, list them
     * last.
     */
    class DividendIssueAscComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o1.dividendIssue, o2.dividendIssue)
        }
    }

     class RightsIssueAscComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o1.rightsIssue, o2.rightsIssue)
        }
    }

     class OtherIssueAscComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o1.otherIssue, o2.otherIssue)
        }
    }
     /**
      * Newest date first.
      */
     class SplitDateDescComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o2.date, o1.date)
        }
    }

     class BonusIssueDescComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o2.bonusIssue, o1.bonusIssue)
        }
    }

     class DividendIssueDescComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o2.dividendIssue, o1.dividendIssue)
        }
    }

     class RightsIssueDescComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o2.rightsIssue, o1.rightsIssue)
        }
    }

     class OtherIssueDescComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o2.otherIssue, o1.otherIssue)
        }
    }
     class GrossPerShareDescComparator : Comparator<DividendEntry> {
        override fun compare(o1: DividendEntry, o2: DividendEntry): Int {
            return compareValues(o2.grossPerShare, o1.grossPerShare)
        }
    }
    class NetPerShareDescComparator : Comparator<DividendEntry> {
        override fun compare(o1: DividendEntry, o2: DividendEntry): Int {
            return compareValues(o2.netPerShare, o1.netPerShare)
        }
    }

     class YieldValueDescComparator : Comparator<DividendEntry> {
        override fun compare(o1: DividendEntry, o2: DividendEntry): Int {
            return compareValues(o2.yieldValue, o1.yieldValue)
        }
    }
     class GrossTotalDescComparator : Comparator<DividendEntry> {
        override fun compare(o1: DividendEntry, o2: DividendEntry): Int {
            return compareValues(o2.grossTotal, o1.grossTotal)
        }
    }
     /**
      * Unlike compareDividendsByDate, split date sorts give no special place to a zero date; it
      * compares as a plain number.
      */
     class SplitDateAscComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o1.date, o2.date)
        }
    }

     class BonusIssueAscComparator : Comparator<Split> {
        override fun compare(o1: Split, o2: Split): Int {
            return compareValues(o1.bonusIssue, o2.bonusIssue)
        }
    }

    companion object {}
}
