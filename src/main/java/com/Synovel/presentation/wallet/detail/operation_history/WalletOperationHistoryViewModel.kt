/*
 * Holds the paged, sorted and filtered history of one wallet's operations and pushes it to the
 * screen as events. Ten placeholder rows are emitted first; reload(1) then resets the list and a
 * generation counter, and each fetch appends a page and re-emits the whole list, with a trailing
 * loading row while more pages may exist. Sort choice, value visibility and deletions change the
 * shared operations list and re-emit it. setWalletId has to come before history fetches, which
 * return at once while walletId is -1.
 */
package com.Synovel.presentation.wallet.detail.operation_history

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.OperationHistoryEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.wallet.WalletOperation
import com.Synovel.domain.model.wallet.WalletOperationFilterOptions
import com.Synovel.domain.use_case.remote.delete.DeleteWalletOperationUseCase
import com.Synovel.domain.use_case.remote.get.FetchWalletOperationFilterOptions
import com.Synovel.domain.use_case.remote.get.FetchWalletOperationHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WalletOperationHistoryViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val fetchHistoryUseCase: FetchWalletOperationHistoryUseCase,
    private val deleteUseCase: DeleteWalletOperationUseCase,
    private val fetchFilterOptionsUseCase: FetchWalletOperationFilterOptions
) : BaseViewModel() {
    /**
     * Set true by a page-1 reload and false once a page comes back shorter than pageSize; it also
     * decides whether the loading row is appended.
     */
    private var hasMore: Boolean = false
    /**
     * True from a reload until a history fetch succeeds or fails.
     */
    var loading: Boolean = false
    var filterOptions: WalletOperationFilterOptions? = null
    private var walletId: Int = -1
    private var operations: ArrayList<WalletOperation> = arrayListOf()
    private var placeholders: MutableList<WalletOperation> = arrayListOf()
    /**
     * Bumped on each page-1 reload; a fetch records it at start and discards its result if it
     * changed meanwhile.
     */
    private var historyGeneration = 0

    /**
     * Visibility stamped onto fetched operations; each fetch first overwrites it with the stored
     * wallet_current_value_visible flag.
     */
    private var valuesVisible: Boolean = true
    private var sort = WalletOperationSort()
    var filter = WalletOperationFilter()
    var page = 1
        private set
    var pageSize = 20
        private set

    init {
        showPlaceholders()
    }

    private fun emitOperations() {
        val items = arrayListOf<Any>().apply {
            addAll(operations)
        }
        // The loading row goes after the operations, e.g. 20 operations with hasMore true emit 21
        // items.
        if (hasMore) items.add(PaginationLoadingUIModel())
        this@WalletOperationHistoryViewModel.emitEvent(
            SuccessState(items)
        )
    }

    fun setWalletId(walletId: Int?) {
        // A null id leaves the current one in place.
        walletId?.let { this.walletId = it }
    }

    /**
     * Each call shows ten placeholders, replacing those of an earlier call.
     */
    fun showPlaceholders() {
        placeholders = arrayListOf()
        repeat(10) {
            placeholders.add(
                WalletOperation()
            )
        }
        this.emitEvent(
            OperationHistoryEvent.ShimmerLoading(placeholders)
        )
    }

    fun reload(page: Int) {
        // Page 1 starts over: it clears the list and bumps the generation so older in-flight
        // fetches are dropped. Later pages are ignored once hasMore is false.
        if (page == 1) {
            hasMore = true
            historyGeneration++
            operations.clear()
        }

        if (!hasMore)
            return

        this.page = page
        loading = true
        fetchWalletOperationHistory()
        // Filter options are refetched on every accepted reload, whatever the page.
        fetchWalletOperationHistoryFilterOptions()
    }

    private val sortOptionsLazy: Lazy<ArrayList<BottomSheetContent>> = lazy {
        arrayListOf(
            BottomSheetContent(R.string.sort_by_amount),
            BottomSheetContent(R.string.sort_by_value),
            BottomSheetContent(R.string.sort_by_date, drawableEnd = R.drawable.ic_bank_sort_down)
        )
    }

    val sortOptions: ArrayList<BottomSheetContent>
        get() = sortOptionsLazy.value

    /**
     * Picking the active column flips its direction; picking another column switches to it,
     * descending. Only the picked row keeps an arrow icon, and the list reloads from page 1.
     */
    fun sortByColumn(position: Int) {
        // Positions past the last option are ignored.
        if (position >= sortOptionsLazy.value.size)
            return
        val field = when (sortOptionsLazy.value.getOrNull(position)?.title) {
            R.string.sort_by_amount -> WalletOperationSort.WalletOperationSortByField.AMOUNT
            R.string.sort_by_value -> WalletOperationSort.WalletOperationSortByField.PRICE
            else -> WalletOperationSort.WalletOperationSortByField.DATE
        }
        // E.g. with date descending, picking date again gives date ascending, while picking amount
        // gives amount descending.
        if (sort.operationSortByField == field) {
            sort.operationSortByDirection =
                if (sort.operationSortByDirection == WalletOperationSort.WalletOperationSortByDirection.DESCENDING)
                    WalletOperationSort.WalletOperationSortByDirection.ASCENDING
                else
                    WalletOperationSort.WalletOperationSortByDirection.DESCENDING
        } else {
            sort.operationSortByField = field
            sort.operationSortByDirection =
                WalletOperationSort.WalletOperationSortByDirection.DESCENDING
        }
        // Clearing every icon first keeps a stale arrow off the previously sorted row.
        sortOptionsLazy.value.replaceAll { it.copy(drawableEnd = null) }
        val icon = when (sort.operationSortByDirection) {
            WalletOperationSort.WalletOperationSortByDirection.DESCENDING ->
                R.drawable.ic_bank_sort_down

            WalletOperationSort.WalletOperationSortByDirection.ASCENDING ->
                R.drawable.ic_bank_sort_up
        }
        sortOptionsLazy.value[position] =
            sortOptionsLazy.value[position].copy(drawableEnd = icon)
        reload(1)
    }

    fun setValuesVisible(isValuesVisible: Boolean) {
        valuesVisible = isValuesVisible
        // Copies replace the rows, so each one compares as changed under the diff callback, which
        // checks isValuesVisible.
        operations = operations.map {
            it.copy(
                isValuesVisible = isValuesVisible,
            )
        }.toMutableList() as ArrayList<WalletOperation>
        emitOperations()
    }

    fun deleteOperation(walletId: Int?, operationId: Int) {
        if (walletId == null)
            return
        viewModelScope.launch {
            val res = deleteUseCase(walletId, operationId)
            res.onError { error, code ->
                emitEvent(Failure(error, code))
            }
            // Removal happens only after the server call succeeds; a failure emits Failure and
            // leaves the list as it was.
            res.onSuccess {
                operations.removeIf { it.id == operationId }
                emitOperations()
            }
        }
    }

    fun fetchWalletOperationHistory() {
        if (walletId == -1)
            return
        // Captured before suspending, so the check after the network call can spot a reset that
        // happened in between.
        val generation = historyGeneration
        viewModelScope.launch {
            val valueVisible = dataStoreManager.readBoolean(
                "wallet_current_value_visible", true
            )
            if (valueVisible != valuesVisible)
                valuesVisible = valueVisible
            val res = fetchHistoryUseCase(walletId, filter, sort, page, pageSize)
            // Results of a fetch started before the list was reset to page 1 are dropped.
            if (generation != historyGeneration)
                return@launch
            res.onError { error, code ->
                loading = false
                emitEvent(Failure(error, code))
            }
            res.onSuccess {
                // A short page ends paging. With pageSize 20, 12 results set hasMore false, while
                // exactly 20 keep it true, so one more request runs and an empty page ends it.
                if (it.isEmpty() || it.size < pageSize)
                    hasMore = false
                it.forEach { operation ->
                    operation.isValuesVisible = valuesVisible
                    operations.add(operation)
                }
                loading = false
                emitOperations()
            }
        }
    }

    fun fetchWalletOperationHistoryFilterOptions() {
        viewModelScope.launch {
            // Errors here emit the same Failure event as history errors; on success the options
            // are only stored, not emitted.
            val res = fetchFilterOptionsUseCase(walletId)
            res.onError { error, code ->
                emitEvent(Failure(error, code))
            }
            res.onSuccess {
                filterOptions = it
            }
        }
    }
}
