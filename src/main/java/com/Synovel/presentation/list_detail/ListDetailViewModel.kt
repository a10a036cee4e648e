/*
 * Backs a screen that shows the assets of one list. It loads the assets through a use case and
 * keeps the fetched order in one list and the displayed order in another. It then publishes a
 * header filter row followed by the assets as a Success state. Sort and date-range choices arrive
 * as display titles, which are matched against string resources, and every choice rebuilds the
 * whole state through createUIData. A star icon tracks whether the list is followed. Toggling it
 * posts the new icon at once and adds or removes the list both locally and through a remote use
 * case.
 */
package com.Synovel.presentation.list_detail

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.replaceCommaWithDot
import com.Synovel.data.local.enitity.ListItemEntity
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.DateOrderFilter
import com.Synovel.domain.use_case.remote.delete.delete_list.DeletePortfolioListUseCase
import com.Synovel.domain.use_case.remote.get.fetch_list_detail.FetchListDetailUseCase
import com.Synovel.domain.use_case.remote.post.add_list_to_portfolio.AddListToPortfolioUseCase
import com.Synovel.refactor.domain.use_case.local.add_portfolio_asset.AddLocalDashboardListUseCase
import com.Synovel.refactor.domain.use_case.local.add_portfolio_asset.DeleteLocalDashboardListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Collator
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ListDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourcesProvider: ResourcesProvider,
    private val addLocalDashboardListUseCase: AddLocalDashboardListUseCase,
    private val deleteLocalDashboardListUseCase: DeleteLocalDashboardListUseCase,
    private val addListToPortfolioUseCase: AddListToPortfolioUseCase,
    private val deletePortfolioListUseCase: DeletePortfolioListUseCase,
    private val fetchListDetailUseCase: FetchListDetailUseCase
) : BaseViewModel() {

    /**
     * Argument keys under which the list id, title and followed flag are read from the
     * SavedStateHandle.
     */
    companion object {
        const val LIST_ID_BUNDLE_KEY = "listId"
        const val LIST_TITLE_BUNDLE_KEY = "listTitle"
        const val LIST_IS_FOLLOWED_BUNDLE_KEY = "listIsFollowed"
    }

    /**
     * Holds the assets in the order the fetch returned them, so the default and alphabetic orders
     * can always be rebuilt from it.
     */
    private val assets: ArrayList<Asset> by lazy { arrayListOf() }
    /**
     * Holds the displayed order, which is what createUIData publishes after each sort.
     */
    private val orderedAssets: ArrayList<Asset> by lazy { arrayListOf() }
    private val starDrawable: Drawable by lazy { resourcesProvider.getDrawable(R.drawable.ic_star_filled) }
    private val starOutlinedDrawable: Drawable by lazy { resourcesProvider.getDrawable(R.drawable.ic_star_outlined) }
    /**
     * Must stay declared above orderDateFilter, because property initializers run in declaration
     * order and orderDateFilter reads this value.
     */
    private var selectedOrderTitle: String = resourcesProvider.getString(R.string.default_text)
    private val turkishCollator: Collator by lazy {
        Collator.getInstance(Locale.forLanguageTag("tr-TR"))
    }
    private val _currentDrawableStream = MutableLiveData<Drawable>()
    val currentDrawableStream: LiveData<Drawable>
        get() = _currentDrawableStream
    /**
     * Header row placed first in every published list; its dateOrder tracks the sort title and its
     * dateTitle tracks the date-range title, starting from a fixed literal.
     */
    private var orderDateFilter: OrderDateFilter = OrderDateFilter(selectedOrderTitle, "Günlük")
    private var selectedDateOrder: DateOrderFilter = DateOrderFilter.DAILY
    private var listId: Int? = savedStateHandle[LIST_ID_BUNDLE_KEY]
    private var isListFollowed: Boolean = savedStateHandle[LIST_IS_FOLLOWED_BUNDLE_KEY] ?: false
    /**
     * Depends on isListFollowed being initialized above it, and is only ever assigned one of the
     * two lazy drawables, which is what lets handleListAction compare against starDrawable.
     */
    private var currentDrawable: Drawable =
        if (isListFollowed) starDrawable else starOutlinedDrawable
    var listTitle: String = savedStateHandle[LIST_TITLE_BUNDLE_KEY] ?: ""
        private set

    init {
        // A missing id leaves the screen in Failure, and fetchListDetail returns early for it, so
        // nothing is loaded.
        if (listId == null) {
            setState(Failure(resourcesProvider.getString(R.string.an_unexpected_error_occurred)))
        }
    }

    fun fetchListDetail(id: Int? = listId) {
        if (id == null) return

        // Clearing before the launch keeps a repeated fetch from appending a second copy of the
        // assets.
        clearCollections()

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val response = fetchListDetailUseCase(id)

                response.onSuccess {
                    assets.addAll(it.assets)
                    orderedAssets.addAll(it.assets)
                    // postValue is used because this runs on the IO dispatcher; the star appears
                    // together with the first data.
                    _currentDrawableStream.postValue(currentDrawable)
                    createUIData()
                }
                // Only the message reaches the UI; the second error argument is ignored.
                response.onError { message, _ ->
                    setState(Failure(message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun clearCollections() {
        assets.clear()
        orderedAssets.clear()
    }

    private fun createUIData() {
        // Sorting runs before the date stamp, so the change-rate sorts read the raw rate fields
        // while the stamp is applied to the final order.
        sortAssets()
        sortAssetsWithDate()
        val assetsItems = arrayListOf<Any>()
        assetsItems.add(orderDateFilter)
        assetsItems.addAll(orderedAssets)
        setState(Success(assetsItems))
    }

    private fun sortAssets() {
        // Titles are compared with the localized resource strings, so a title matching none of
        // them leaves orderedAssets as it was.
        when (selectedOrderTitle) {
            resourcesProvider.getString(R.string.default_text) -> {
                orderedAssets.clear()
                orderedAssets.addAll(assets)
            }

            resourcesProvider.getString(R.string.alphabetic_order_a_z) -> {
                orderedAssets.clear()
                // The Turkish collator orders letters such as Ç and Ş by Turkish alphabet rules
                // rather than by code point.
                orderedAssets.addAll(assets.sortedWith(compareBy(turkishCollator) { it.assetName }))
            }

            resourcesProvider.getString(R.string.alphabetic_order_reverse) -> {
                orderedAssets.clear()
                orderedAssets.addAll(
                    assets.sortedWith(compareBy(turkishCollator) { it.assetName })
                        .asReversed()
                )
            }

            // Unlike the default and alphabetic branches, the rate and value sorts reorder
            // orderedAssets in place rather than rebuilding it from assets, so ties keep whatever
            // order the list already had.
            resourcesProvider.getString(R.string.change_rate_increase_order) -> {
                when (selectedDateOrder) {
                    DateOrderFilter.DAILY -> {
                        if (orderedAssets.size > 1) {
                            orderedAssets.sortBy { asset ->
                                asset.dailyChangeRate.replaceCommaWithDot().toFloat()
                            }
                        }
                    }

                    DateOrderFilter.WEEKLY -> {
                        if (orderedAssets.size > 1) {
                            orderedAssets.sortBy { asset ->
                                asset.weeklyChangeRate.replaceCommaWithDot().toFloat()
                            }
                        }
                    }

                    DateOrderFilter.MONTHLY -> {
                        if (orderedAssets.size > 1) {
                            orderedAssets.sortBy { asset ->
                                asset.monthlyChangeRate.replaceCommaWithDot().toFloat()
                            }
                        }
                    }
                }
            }

            resourcesProvider.getString(R.string.change_rate_decrease_order) -> {
                when (selectedDateOrder) {
                    DateOrderFilter.DAILY -> {
                        if (orderedAssets.size > 1) {
                            orderedAssets.sortByDescending { asset ->
                                asset.dailyChangeRate.replaceCommaWithDot().toFloat()
                            }
                        }
                    }

                    DateOrderFilter.WEEKLY -> {
                        if (orderedAssets.size > 1) {
                            orderedAssets.sortByDescending { asset ->
                                asset.weeklyChangeRate.replaceCommaWithDot().toFloat()
                            }
                        }
                    }

                    DateOrderFilter.MONTHLY -> {
                        if (orderedAssets.size > 1) {
                            orderedAssets.sortByDescending { asset ->
                                asset.monthlyChangeRate.replaceCommaWithDot().toFloat()
                            }
                        }
                    }
                }
            }

            resourcesProvider.getString(R.string.value_increase_order) -> {
                if (orderedAssets.size > 1) {
                    // Sorts by parityValue parsed the same way as the rates, for example "12,5" as
                    // 12.5f.
                    orderedAssets.sortBy { Asset ->
                        Asset.parityValue.replaceCommaWithDot().toFloat()
                    }
                }
            }

            resourcesProvider.getString(R.string.value_decrease_order) -> {
                if (orderedAssets.size > 1) {
                    orderedAssets.sortByDescending { Asset ->
                        Asset.parityValue.replaceCommaWithDot().toFloat()
                    }
                }
            }
        }
    }

    // Stamps every ordered asset with the currently selected date range.
    private fun sortAssetsWithDate() {
        val result = arrayListOf<Asset>()
        orderedAssets.forEach {
            result.add(
                it.copy(
                    selectedDateOrder = selectedDateOrder
                )
            )
        }
        // orderedAssets now holds copies carrying selectedDateOrder, while assets keeps the
        // unstamped originals.
        orderedAssets.clear()
        orderedAssets.addAll(result)
    }

    private fun addList(listId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val listItem = ListItemEntity(listId)
                // The local insert runs first, so if it throws, the remote call is skipped and the
                // exception is only printed.
                addLocalDashboardListUseCase(listItem)
                addListToPortfolioUseCase(listId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun deleteList(listId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val listItem = ListItemEntity(listId)
                // Mirrors addList: the local delete comes first, and a throw there skips the
                // remote delete.
                deleteLocalDashboardListUseCase(listItem)
                deletePortfolioListUseCase(listId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun handleAssetsOrderChangedAction(title: String) {
        // The sort title is stored in the header's dateOrder field and in selectedOrderTitle, and
        // the next createUIData reads selectedOrderTitle.
        orderDateFilter = orderDateFilter.copy(dateOrder = title)
        selectedOrderTitle = title
        createUIData()
    }

    fun handleDateOrderChangedAction(title: String) {
        orderDateFilter = orderDateFilter.copy(dateTitle = title)
        // Only the exact daily and weekly resource strings are recognized; any other title,
        // including an unexpected one, selects MONTHLY.
        selectedDateOrder = when {
            title == resourcesProvider.getString(R.string.daily) -> {
                DateOrderFilter.DAILY
            }

            title == resourcesProvider.getString(R.string.weekly) -> {
                DateOrderFilter.WEEKLY
            }

            else -> {
                DateOrderFilter.MONTHLY
            }
        }
        createUIData()
    }

    fun handleListAction() {
        listId?.let {
            // Drawable does not override equals, so this is an identity check against the lazily
            // loaded filled star, meaning the list is currently followed.
            if (currentDrawable == starDrawable) {
                deleteList(it)
                currentDrawable = starOutlinedDrawable
                // The icon flips at once, before the launched delete finishes, and is not reverted
                // if that call fails.
                _currentDrawableStream.postValue(currentDrawable)
                return
            }

            // Reached only when the icon was the outlined star, so the list is added and the icon
            // switches to filled.
            addList(it)
            currentDrawable = starDrawable
            _currentDrawableStream.postValue(currentDrawable)
        }
    }
}
