package com.Synovel.presentation.dividends_capital_gains

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.Synovel.BR
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.Split
import com.Synovel.domain.usecase.ShimmerItemsProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DividendSplitsViewModel(
    private val splitsDividendsUseCase: SplitsDividendsUseCase
) : BaseViewModel() {

    companion object {
        private const val TYPE_DIVIDEND = 0
    }

    private val dualSyncTrackerObject =
        DualSyncResultTracker()

    private val splitsDividendsList =
        MutableLiveData<List<Any>?>()

    /**
     * Observers are not notified again when an equal list is set.
     */
    private val displayListLiveDataObject =
        splitsDividendsList.distinctUntilChanged()
    @get:Bindable
    var loadingViewVisibility =
        View.GONE
        set(_loadingViewVisibility) {
            // Notifies binding only on a real change, so repeated sets cause no rebind.
            if (loadingViewVisibility != _loadingViewVisibility) {
                field = _loadingViewVisibility
                notifyPropertyChanged(BR.loadingViewVisibility)
            }
        }
    @get:Bindable
    var progressViewVisibility =
        View.GONE
        set(_progressViewVisibility) {
            if (progressViewVisibility != _progressViewVisibility) {
                field = _progressViewVisibility
                notifyPropertyChanged(BR.progressViewVisibility)
            }
        }
    @get:Bindable
    var placeHolderViewVisibility =
        View.GONE
        set(_placeHolderViewVisibility) {
            if (placeHolderViewVisibility != _placeHolderViewVisibility) {
                field = _placeHolderViewVisibility
                notifyPropertyChanged(BR.placeHolderViewVisibility)
            }
        }
    private val selectedTabLiveDataObject =
        MutableLiveData<Int?>()

    init {
        selectedTabLiveDataObject.value = TYPE_DIVIDEND
         // Starts from cached dividends, or shimmer rows when there are none, so the list is never
         // empty at first.
         val initialData = splitsDividendsUseCase.dividends.value
        if (!initialData.isNullOrEmpty()) {
            splitsDividendsList.value = initialData
        } else {
            splitsDividendsList.value =
                generateShimmerItems()
        }
    }

    /**
     * Volatile so a write made on one thread is seen by reads on another. The fetches run on
     * Dispatchers.IO.
     */
    @field:Volatile
    private var firstDividendTime =
        LONG_ZERO
    @field:Volatile
    private var firstSplitTime =
        LONG_ZERO
    /**
     * Each tab keeps its own sort state. This class stores it but never applies it.
     */
    private var dividendSortStateObject: ListSortState =
        ListSortState.DEFAULT
    private var splitSortStateObject: ListSortState =
        ListSortState.DEFAULT
    private val dividends: List<DividendEntry>
        get() {
            val data = splitsDividendsUseCase.dividends.value
            val uniques = data.filterIsInstance<DividendEntry>()
                .distinctBy { "${it.stock}_${it.dateForUi}_${it.grossPerShare}" }
            return uniques
        }
    private val splits: List<Split>
        get() {
            val data = splitsDividendsUseCase.splits.value
            val uniques = data.filterIsInstance<Split>()
                .distinctBy { "${it.stock}_${it.fromForUi}" }
            return uniques
        }

    private fun generateShimmerItems(): List<Any> {
        return ShimmerItemsProvider.create()
    }


    fun setActiveTab(position: Int) {
        if (selectedTabLiveDataObject.value != position) {
            selectedTabLiveDataObject.value = position
            // On a tab change the loader stays visible until both dividends and splits have a
            // recorded time, whichever tab is active.
            updateLoadingViewVisibility(firstSplitTime == LONG_ZERO || firstDividendTime == LONG_ZERO)
        }
    }

    private val defaultSearchData: List<Any>
        get() {
            val source = if (selectedTabLiveDataObject.value == TYPE_DIVIDEND) dividends else splits
            // Reshuffled on every read, so repeated empty-query searches return different items,
            // at most 10.
            return source.shuffled().take(10)
        }

    fun setDividendSortState(state: ListSortState) {
        dividendSortStateObject = state
    }

    fun setSplitSortState(state: ListSortState) {
        splitSortStateObject = state
    }

    fun getSplitSortState(): ListSortState = splitSortStateObject
    fun getDividendSortState(): ListSortState = dividendSortStateObject

    fun fetchInitialData() {
        // Skips while the loader is showing, or once both lists have a recorded time. If only one
        // list had data, a later call fetches both again.
        if (loadingViewVisibility == View.VISIBLE ||
            (firstDividendTime != LONG_ZERO && firstSplitTime != LONG_ZERO)
        ) return

        updateLoadingViewVisibility(true)
        updatePlaceHolderViewVisibility(GONE)
         val dividendList = dividends
        if (dividendList.isNotEmpty()) {
            // Records the newest timestamp. It stays zero when the list is empty, which lets the
            // guard above retry.
            firstDividendTime = dividendList.maxOfOrNull { it.timestamp } ?: LONG_ZERO
        }
        val splitList = splits
        if (splitList.isNotEmpty()) {
            firstSplitTime = splitList.maxOfOrNull { it.timestamp } ?: LONG_ZERO
        }

         val fetchDivJob =
            viewModelScope.launch(Dispatchers.IO) {
                fetchInitialDividends()
            }

         val fetchSpltJob = viewModelScope.launch(Dispatchers.IO) {
            fetchInitialSplits()
        }

        registerJob(fetchDivJob)
        registerJob(fetchSpltJob)
    }

    fun getDisplayListLiveData(): LiveData<List<Any>?> {
        return displayListLiveDataObject
    }

    fun clearDividendAdapterCallback() {
        clearDividendAdapterReference()
    }

    fun clearSplitAdapterCallback() {
        clearSplitAdapterReference()
    }

    fun getSearchResultsSeq(query: String): Sequence<Any>? {
         val sourceList =
            if (selectedTabLiveDataObject.value == TYPE_DIVIDEND) dividends else splits
        // Returns null, not an empty sequence, when the active tab has no data. An empty query
        // gives a random sample instead of matches.
        if (sourceList.isEmpty()) return null
        return if (query.isEmpty()) {
            defaultSearchData.asSequence()
        } else {
            searchResults(query).asSequence()
        }
    }

    // Items containing the query, those starting with it listed first
    private fun searchResults(query: String): List<Any> {
         val sourceList =
            if (selectedTabLiveDataObject.value == TYPE_DIVIDEND) dividends else splits
         val matchedItems = ArrayList<Any>()
        for (item in sourceList) {
            val keyPair =
                getSearchKeyPair(
                    item
                ) ?: continue
            if ((keyPair.first.contains(query, ignoreCase = true) == true) ||
                (keyPair.second.contains(query, ignoreCase = true) == true)
            ) {
                matchedItems.add(item)
            }
        }
        if (matchedItems.isEmpty()) return emptyList()
         val primaryMatches = ArrayList<Any>()
         val secondaryMatches = ArrayList<Any>()

        // Second pass: for query "ab", "abc" goes ahead of "xab". Each group keeps source order.
        for (item in matchedItems) {
            val keyPair =
                getSearchKeyPair(
                    item
                )
            // A missing key pair ranks the item as secondary.
            val isPrimary = keyPair?.let {
                it.first.startsWith(query, ignoreCase = true) ||
                        it.second.startsWith(query, ignoreCase = true)
            } ?: false

            if (isPrimary) {
                primaryMatches.add(item)
            } else {
                secondaryMatches.add(item)
            }
        }
        return primaryMatches + secondaryMatches
    }

    //<editor-fold desc="Data Binding Properties (Visibilities)">
    fun updatePlaceHolderViewVisibility(visibility: Int) {
        modifyPropertyValue({ placeHolderViewVisibility }, { placeHolderViewVisibility = it }, visibility)
    }

    fun updateProgressViewVisibility(visibility: Int) {
        modifyPropertyValue({ progressViewVisibility }, { progressViewVisibility = it }, visibility)
    }

    fun updateLoadingViewVisibility(isVisible: Boolean) {
        val targetVisibility = if (isVisible) VISIBLE else GONE
        modifyPropertyValue(
            { loadingViewVisibility },
            { loadingViewVisibility = it },
            targetVisibility
        )
        // Hiding the loader shows the placeholder only when the list is null or empty. Shimmer
        // items count as content, so they keep it hidden.
        if (!isVisible) {
            updatePlaceHolderViewVisibility(
                if (splitsDividendsList.value.isNullOrEmpty()) VISIBLE else GONE
            )
        }
    }
    //</editor-fold>

    class DividendIssueAscComparator : Comparator<Split> {
        /**
         * Ascending comparators use compareValues, which orders null before any value, so nulls
         * come first.
         */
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
      * Newest date first. Swapping the arguments reverses the order, so nulls sort last here.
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
     /**
      * Descending order with null values placed last.
      */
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
}
