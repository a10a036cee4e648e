/*
 * Builds the list screen's state by merging lists stored locally through PortfolioRepository with
 * lists fetched remotely, marking each fetched list as added when its id is saved locally.
 * getPortfolio runs both loads in parallel, fills savedLists first, then flags the fetched lists,
 * stores them in dashboardLists and publishes them via setState. A click adds or removes a list
 * locally and remotely, then flips its flag in dashboardLists and republishes without waiting for
 * that work.
 */
package com.Synovel.presentation.home.list

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.data.local.enitity.ListItemEntity
import com.Synovel.domain.model.dashboard_list_model.ListItem
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.remote.delete.delete_list.DeletePortfolioListUseCase
import com.Synovel.domain.use_case.remote.get.fetch_available_lists.FetchAvailableListsUseCase
import com.Synovel.domain.use_case.remote.post.add_list_to_portfolio.AddListToPortfolioUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@HiltViewModel
class ListsViewModel @Inject constructor(
    internal val portfolioRepository: PortfolioRepository,
    internal val fetchAvailableListsUseCase: FetchAvailableListsUseCase,
    private val addListToPortfolioUseCase: AddListToPortfolioUseCase,
    private val deletePortfolioListUseCase: DeletePortfolioListUseCase
) : BaseViewModel() {
    /**
     * Ids of locally stored lists, read only to decide isAdded during getPortfolio.
     */
    private val savedLists: ArrayList<Int> by lazy { ArrayList() }
    /**
     * Fetched lists keyed by id in insertion order, so the UI keeps the remote order and a
     * repeated id replaces its entry in place.
     */
    private val dashboardLists: LinkedHashMap<Int, ListItem> by lazy { LinkedHashMap() }

    fun getPortfolio() {
        try {
            // Both caches are emptied first so ids or lists from an earlier call cannot mix into
            // the new result.
            savedLists.clear()
            dashboardLists.clear()
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                val dashboardListsDeferred = async {
                    portfolioRepository.getLists()
                }
                val listsDeferred = async {
                    fetchAvailableListsUseCase()
                }
                val dashboardListsEntities: List<ListItemEntity> =
                    dashboardListsDeferred.await()
                // savedLists must be filled before the remote result is processed, since
                // setupListsEndDrawable checks membership in it.
                dashboardListsEntities.forEach {
                    savedLists.add(it.id)
                }


                val listsResult = listsDeferred.await()
                listsResult.onSuccess {
                    setupListsEndDrawable(it)
                }
                listsResult.onError { errorMessage, errorCode ->
                    setState(Failure(errorMessage))
                }
                // Runs on both outcomes; after a failed fetch the map stays empty, so an empty
                // Success follows the Failure.
                createUIData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Example: saved ids [3] and fetched lists 3 and 5 give list 3 isAdded true and list 5 false.
     */
    private fun setupListsEndDrawable(lists: List<ListItem>) {
        // A list counts as added when it is already stored locally
        lists.forEach { list ->
            list.isAdded = list.id in savedLists
            dashboardLists[list.id] = list
        }
    }

    private fun createUIData() {
        val data = ArrayList<Any>()
        val dashboardItems: ArrayList<ListItem> = ArrayList(dashboardLists.values)

        data.addAll(dashboardItems)
        setState(Success(data))
    }

    /**
     * The list's current flag picks the action, and updateList flips the stored flag at once so
     * the UI changes before the background calls finish.
     */
    fun handleListDrawableClickEvent(list: ListItem) {
        if (list.isAdded) {
            deleteList(list)
        } else {
            addList(list)
        }
        updateList(list)

    }

    private fun updateList(selectedList: ListItem) {
        // A copy with the flipped flag replaces the stored item; an id missing from the map leaves
        // everything unchanged.
        val currentList = dashboardLists[selectedList.id]?.copy()
        currentList?.let {
            it.isAdded = !it.isAdded
            dashboardLists[selectedList.id] = it
            createUIData()
        }

    }

    private fun addList(list: ListItem) {
        try {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Failures inside this coroutine go to exceptionHandler, not to the surrounding
                // catch.
                portfolioRepository.insertList(list.toListItemEntity())
                addListToPortfolioUseCase(list.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteList(list: ListItem) {
        try {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                portfolioRepository.deleteList(list.toListItemEntity())
                deletePortfolioListUseCase(list.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
