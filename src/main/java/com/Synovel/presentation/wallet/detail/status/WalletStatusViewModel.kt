/*
 * A screen model that holds one wallet's fetched holdings and turns them into lists for the UI.
 * Each list is filtered by the search text and sorted by the chosen field and direction, then
 * every item is stamped with the current currency and value visibility. walletAssetResponse,
 * searchedText, sortBy and sortDirection are shared by every emitting path, and each path builds
 * its list through sortWallet. fetchWalletStatus should run first: it restores the saved
 * preferences, marks the sort rows and loads the wallet. Until that load succeeds, sorting is
 * ignored and filtering emits an empty list.
 */
package com.Synovel.presentation.wallet.detail.status

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.WalletStateEvent
import com.Synovel.common.bottom_sheet.BottomSheetContent
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.network.ApiCancelled
import com.Synovel.common.utils.network.ApiError
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.domain.model.wallet.WalletAsset
import com.Synovel.domain.model.wallet.WalletAssetResponse
import com.Synovel.domain.use_case.remote.get.FetchWalletDetailUseCase
import com.Synovel.presentation.ipo.list.util.SortDirection
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.comparisons.compareValues
import kotlinx.coroutines.launch

@HiltViewModel
class WalletStatusViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val fetchWalletDetailUseCase: FetchWalletDetailUseCase
) : BaseViewModel() {

    /**
     * Stays null until fetchWalletDetail succeeds; performFiltering falls back to an empty list
     * while it is null.
     */
    private var walletAssetResponse: WalletAssetResponse? = null
    private var searchedText: String = ""
    private var sortBy: WalletDetailSortType = WalletDetailSortType.VALUE
    private var sortDirection: SortDirection = SortDirection.DESC
    /**
     * The setter reacts only to a real change. It re-emits the summary with freshly stamped items
     * and then saves the choice. Assigning the value it already holds does nothing.
     */
    var currentCurrency: CurrencyValueType = CurrencyValueType.TRY
        set(value) {
            val isChanged = field != value
            field = value
            if (isChanged) {
                updateValueStatus()
                saveCurrencyType(value.ordinal, value)
            }
        }
    /**
     * Works like currentCurrency: a change re-emits the summary and is saved, while assigning the
     * same value is a no-op.
     */
    var currentValueVisible: Boolean = true
        set(value) {
            val isChanged = field != value
            field = value
            if (isChanged) {
                updateValueStatus()
                saveCurrencyVisible(value)
            }
        }

    /**
     * Row order is the order of positions passed to sortBy. Rows are replaced in place to move the
     * sort arrow, so the list is shared state that the sheet reads back.
     */
    val contents by lazy {
        arrayListOf(
            BottomSheetContent(title = R.string.alphabetic_order),
            BottomSheetContent(title = R.string.sort_by_value),
            BottomSheetContent(title = R.string.sort_by_amount),
            BottomSheetContent(title = R.string.sort_by_profit),
        )
    }

    /**
     * Nothing happens for a position at or past the row count, or before any wallet has loaded.
     * The row's title resource is matched to a sort type. Picking the active type flips the
     * direction; picking another type starts at DESC. For example, tapping the value row while it
     * is VALUE DESC gives VALUE ASC with the up arrow.
     */
    fun sortBy(position: Int) {
        if (position < contents.size) {
            walletAssetResponse?.items?.let {
                val type = when (contents.getOrNull(position)?.title) {
                    WalletDetailSortType.ALPHABETIC_ORDER.title -> WalletDetailSortType.ALPHABETIC_ORDER
                    WalletDetailSortType.VALUE.title -> WalletDetailSortType.VALUE
                    WalletDetailSortType.AMOUNT.title -> WalletDetailSortType.AMOUNT
                    WalletDetailSortType.PROFIT.title -> WalletDetailSortType.PROFIT
                    else -> WalletDetailSortType.VALUE
                }

                if (sortBy == type) {
                    sortDirection = (if (sortDirection == SortDirection.DESC) SortDirection.ASC else SortDirection.DESC)
                } else {
                    sortBy = type
                    sortDirection = SortDirection.DESC
                }

                // Every arrow is cleared first so that only the selected row shows one.
                for ((index, _) in contents.withIndex()) {
                    contents[index] = contents[index].copy(drawableEnd = null)
                }

                val icon = when (sortDirection) {
                    SortDirection.DESC -> R.drawable.ic_bank_sort_down
                    SortDirection.ASC -> R.drawable.ic_bank_sort_up
                    else -> R.drawable.ic_bank_sort_down
                }

                contents[position] = contents[position].copy(drawableEnd = icon)

                walletAssetResponse?.items?.let {
                    setState(
                        WalletStateEvent.HoldingsFetched(
                            sortWallet()
                        )
                    )
                }

                // Saved as enum names so fetchWalletStatus can restore them with valueOf.
                saveSortParams()
            }
        }
    }

    /**
     * Filters by the stored search text, sorts ascending, reverses the result for DESC, and then
     * stamps currency and visibility on each copy.
     */
    private fun sortWallet(): List<WalletAsset> {
        val filteredWallets = performFiltering(searchedText)

        val sortedList = if (sortBy == WalletDetailSortType.ALPHABETIC_ORDER) {
            // Alphabetic sorting uses assetKey, not the display name, and DESC turns it into Z to
            // A.
            filteredWallets.sortedBy { asset -> asset.asset.assetKey }
        } else {
            // Numeric fields are always read in their Try variants, whichever currency is
            // selected.
            filteredWallets.sortedWith { assetOne, assetTwo ->
                val valueOne: Double = when (sortBy) {
                    WalletDetailSortType.AMOUNT -> {
                        assetOne.amount
                    }

                    WalletDetailSortType.VALUE -> {
                        assetOne.valueTry
                    }

                    WalletDetailSortType.PROFIT -> {
                        assetOne.profitTry
                    }

                    else -> {
                        assetOne.valueTry
                    }
                }

                val valueTwo: Double = when (sortBy) {
                    WalletDetailSortType.AMOUNT -> {
                        assetTwo.amount
                    }

                    WalletDetailSortType.VALUE -> {
                        assetTwo.valueTry
                    }

                    WalletDetailSortType.PROFIT -> {
                        assetTwo.profitTry
                    }

                    else -> {
                        assetTwo.valueTry
                    }
                }

                // For amounts 5, 2 and 9 this gives 2, 5, 9, which DESC reverses to 9, 5, 2.
                // Assets with equal values also come out in reversed order.
                compareValues(valueOne, valueTwo)
            }
        }.let {
            // The comparator orders from low to high, so DESC reverses it to list the highest first.
            if (sortDirection == SortDirection.DESC) {
                it.reversed()
            } else {
                it
            }
        }.map {
            it.copy(
                currencyType = currentCurrency,
                isValuesVisible = currentValueVisible
            )
        }
        return sortedList
    }

    /**
     * Runs only after a load. It re-emits the stored summary with the list rebuilt under the
     * current filter, sort and stamps, passing false where a fresh load passes true.
     */
    private fun updateValueStatus() {
        walletAssetResponse?.run {
            val summary = summary

            // Every sort combination goes through sortWallet, which applies the current search
            // text and the current sort order.
            val items = if (sortBy == WalletDetailSortType.VALUE && sortDirection == SortDirection.DESC) {
                sortWallet().map {
                    it.copy(
                        currencyType = currentCurrency,
                        isValuesVisible = currentValueVisible
                    )
                }
            } else {
                sortWallet()
            }

            setState(WalletStateEvent.PortfolioSummaryFetched(summary, items, false))
        }
    }

    /**
     * A null id is ignored. Preferences are restored before the rows are marked and the wallet is
     * fetched, so the first list and the arrow already reflect them.
     */
    fun fetchWalletStatus(walletId: Int?) {
        walletId ?: return
        viewModelScope.launch {
            val sort = dataStoreManager.readString("wallet_status_sort")
            // An empty string counts as unset. The default is written and sortBy keeps its initial
            // VALUE.
            if (sort.isEmpty()) {
                dataStoreManager.saveString("wallet_status_sort", "VALUE")
            } else {
                sortBy = WalletDetailSortType.valueOf(sort)
            }

            // The local name shadows the field, so the qualified receiver is needed to assign the
            // property.
            val sortDirection = dataStoreManager.readString("wallet_status_sort_direction")
            if (sortDirection.isEmpty()) {
                dataStoreManager.saveString("wallet_status_sort_direction", "DESC")
            } else {
                this@WalletStatusViewModel.sortDirection = SortDirection.valueOf(sortDirection)
            }

            val currencyTypeOrdinal =
                dataStoreManager.readInt("wallet_currency_type")

            // A stored 0 is treated as unset: the TRY ordinal is written and currentCurrency stays
            // at its initial TRY. Any other value indexes the enum entries.
            if (currencyTypeOrdinal == 0) {
                dataStoreManager.saveInt(
                    "wallet_currency_type",
                    CurrencyValueType.TRY.ordinal
                )
            } else {
                currentCurrency = CurrencyValueType.entries[currencyTypeOrdinal]
            }

            val visibleStatus = dataStoreManager.readBoolean(
                "wallet_current_value_visible",
                default = true
            )

            // Goes through the setter, so it re-saves and emits only when the saved value differs
            // from the current one.
            currentValueVisible = visibleStatus

            updateSortContents()

            setState(WalletStateEvent.WalletSortFetched(sortBy.title))

            fetchWalletDetail(walletId)
        }
    }

    /**
     * Rows are matched to sortBy by title resource. With AMOUNT ASC, for example, the amount row
     * gets the up arrow and every other row gets none.
     */
    private fun updateSortContents() {
        for ((index, content) in contents.withIndex()) {
            val icon = if (content.title == sortBy.title) {
                when (sortDirection) {
                    SortDirection.DESC -> R.drawable.ic_bank_sort_down
                    SortDirection.ASC -> R.drawable.ic_bank_sort_up
                    else -> R.drawable.ic_bank_sort_down
                }
            } else {
                null
            }

            contents[index] = content.copy(
                drawableEnd = icon
            )
        }
    }

    /**
     * Saving and the following event run in one coroutine, so the VisibilityChanged event is set
     * only after the save call returns.
     */
    private fun saveCurrencyVisible(value: Boolean) {
        viewModelScope.launch {
            dataStoreManager.saveBoolean(
                "wallet_current_value_visible",
                value
            )

            setState(WalletStateEvent.VisibilityChanged(value))
        }
    }

    /**
     * The ordinal saved here is what fetchWalletStatus later uses to index the enum entries.
     */
    private fun saveCurrencyType(ordinal: Int, value: CurrencyValueType) {
        viewModelScope.launch {
            dataStoreManager.saveInt(
                "wallet_currency_type",
                ordinal
            )

            setState(WalletStateEvent.CurrencyValueTypeChanged(value))
        }
    }

    private fun saveSortParams() {
        viewModelScope.launch {
            dataStoreManager.saveString("wallet_status_sort", sortBy.name)
            dataStoreManager.saveString("wallet_status_sort_direction", sortDirection.name)
        }
    }

    /**
     * On success the response is stored before sortWallet runs, because sortWallet reads it
     * through performFiltering. An error sets a Failure state and leaves the earlier data in
     * place.
     */
    private fun fetchWalletDetail(walletId: Int) {
        viewModelScope.launch {
            when (val result = fetchWalletDetailUseCase(walletId)) {
                ApiCancelled -> {
                    // A cancelled request leaves the state untouched
                }

                is ApiError -> {
                    setState(Failure(result.message))
                }

                is ApiSuccess -> {
                    walletAssetResponse = result.data
                    val summary = result.data.summary
                    val sortedWallet = sortWallet().map {
                        it.copy(
                            currencyType = currentCurrency,
                            isValuesVisible = currentValueVisible
                        )
                    }
                    setState(WalletStateEvent.PortfolioSummaryFetched(summary, sortedWallet, true))
                }
            }
        }
    }

    /**
     * A null or blank constraint returns every item. Otherwise the text is trimmed and lowercased,
     * and an item matches when its name, full name or key contains it. For example, "  btc "
     * becomes "btc" and matches the key "BTC".
     */
    private fun performFiltering(constraint: CharSequence?): List<WalletAsset> {
        val allItems = walletAssetResponse?.items ?: listOf()
        val filteredList = ArrayList<WalletAsset>()
        if (!constraint.isNullOrBlank()) {
            val filterPattern = constraint.toString().trim().lowercase(Locale.getDefault())
            filteredList.addAll(allItems.filter { wallet ->
                wallet.asset.assetName.lowercase(Locale.getDefault()).contains(filterPattern)
                        || wallet.asset.fullName.lowercase(Locale.getDefault()).contains(filterPattern)
                        || wallet.asset.assetKey.lowercase(Locale.getDefault()).contains(filterPattern)
            })
        } else {
            filteredList.addAll(allItems)
        }

        return filteredList
    }

    /**
     * The text is stored so that later sorting and currency or visibility changes keep applying
     * the same filter.
     */
    fun filterWallets(constraint: CharSequence?) {
        searchedText = constraint.toString()
        setState(WalletStateEvent.HoldingsFetched(sortWallet()))
    }

    /**
     * title is the string resource that links each type to its row in contents and is sent in
     * WalletSortFetched.
     */
    enum class WalletDetailSortType(val title: Int) {
        ALPHABETIC_ORDER(R.string.alphabetic_order),
        VALUE(R.string.sort_by_value),
        AMOUNT(R.string.sort_by_amount),
        PROFIT(R.string.sort_by_profit)
    }

}
