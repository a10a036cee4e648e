/*
 * Builds the converter's asset picker: it loads grouped assets from local storage (fetching and
 * saving remotely first when storage is empty), flattens them into a list of category headers and
 * assets, and publishes it through setState. A check drawable marks each asset whose key is in
 * savedConverterAssetKeys, and tapping an asset toggles its key in that set, within a range of 2
 * to 20 keys, and persists the set through DataStoreManager. Expanding a category or typing a
 * query rebuilds the list from the same shared searchResponse state.
 */
package com.Synovel.presentation.converter.search

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.toArraylist
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.search_model.SearchAsset
import com.Synovel.domain.model.search_model.SearchInner
import com.Synovel.domain.use_case.remote.get.fetch_search_assets_use_case.FetchAndSaveSearchUseCase
import com.Synovel.presentation.search.BaseSearchViewModel
import com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case.FetchSearchFromLocalUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConverterSearchViewModel @Inject constructor(
    private val fetchAndSaveSearchUseCase: FetchAndSaveSearchUseCase,
    private val fetchSearchFromLocalUseCase: FetchSearchFromLocalUseCase,
    private val dataStoreManager: DataStoreManager,
    private val resourcesProvider: ResourcesProvider
) : BaseSearchViewModel() {

    /**
     * Insertion-ordered and duplicate-free, so the saved string keeps the order in which keys were
     * added, and re-reading keys on each fetch adds no duplicates.
     */
    private val savedConverterAssetKeys: LinkedHashSet<String> by lazy { linkedSetOf() }
    private val searchResponse: ArrayList<SearchInner> by lazy { arrayListOf() }
    /**
     * Filled on the first non-blank search and reused by every later search.
     */
    private val searchAssets: ArrayList<SearchAsset> by lazy { arrayListOf() }
    /**
     * Only categories whose name is in this list appear in the browse list or are searched.
     */
    private val filteredCategories: List<String> by lazy { listOf("Döviz", "Altın", "Kripto Paralar", "Kapalıçarşı & Döviz Büroları", "Bankalar") }
    private val drawableCheck by lazy { resourcesProvider.getDrawable(R.drawable.ic_check) }
    private val tl by lazy { SearchAsset("Türk Lirası", "C", "TRY", "TL", image = Image("https://static.exchange-app.example/images/flags/try.png")) }


    override fun fetchSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchSearchFromLocal()
        }
    }

    /**
     * Local data is tried first; the remote fetch runs only when the local use case returns an
     * empty list.
     */
    private suspend fun fetchSearchFromLocal() {
        searchResponse.clear()
        readConverterAssetKeys()
        val fetchedSearchAssets = fetchSearchFromLocalUseCase.invoke()

        if (fetchedSearchAssets.isNotEmpty()) {
            searchResponse.addAll(fetchedSearchAssets.map { it.toSearchInner() })
            // Turkish lira is offered at the top of the first category
            searchResponse.firstOrNull()?.assets?.add(0, tl)
            createUIData()
        } else {
            fetchSearchAssets()
        }
    }

    /**
     * After the remote fetch, the list is re-read from local storage, so it always comes from the
     * same source.
     */
    private suspend fun fetchSearchAssets() {
        searchResponse.clear()
        fetchAndSaveSearchUseCase.invoke()
        val fetchedSearchAssets = fetchSearchFromLocalUseCase.invoke()
        searchResponse.addAll(fetchedSearchAssets.map { it.toSearchInner() })
        searchResponse.firstOrNull()?.assets?.add(0, tl)
        createUIData()
    }

    /**
     * Produces a flat list of mixed types: each allowed category holder is followed by its assets
     * only when that group is expanded.
     */
    private fun createUIData() {
        val dataHolders = arrayListOf<Any>()

        searchResponse.forEach {
            if (filteredCategories.contains(it.category?.category)) {
                // Copies the group's expanded flag onto the holder so the header can show its
                // state.
                it.category?.isExpanded = it.isExpanded
                dataHolders.add(it.category!!)
                if (it.isExpanded) {
                    setupEndAssetDrawable(it.assets!!)
                    dataHolders.addAll(it.assets)
                }
            }
        }

        setState(Success(dataHolders))
    }

    /**
     * Clears every end drawable first, so assets that were deselected lose their check. Each saved
     * key is then compared with every asset.
     */
    private fun setupEndAssetDrawable(assets: ArrayList<SearchAsset>) {
        assets.forEach { it.endDrawable = null }

        savedConverterAssetKeys.forEach { assetKey ->
            assets.forEach {
                if (it.assetKey == assetKey) it.endDrawable = drawableCheck
            }
        }
    }

    override fun handleChildItemClickEvent(asset: SearchAsset, drawable: Drawable?): Drawable? = handleChildItemAction(asset, drawable)

    override fun handleChildDrawableClickEvent(asset: SearchAsset, drawable: Drawable?): Drawable? = handleChildItemAction(asset, drawable)

    /**
     * A null drawable means the asset is unselected, so the tap tries to add it. The return value
     * is the drawable to show, and it stays unchanged when the limit check refuses the change.
     */
    private fun handleChildItemAction(asset: SearchAsset, drawable: Drawable?): Drawable? {
        return if (drawable == null) {
            if (addChildSearchItem(asset.assetKey)) drawableCheck else null
        } else {
            if (deleteSearchChildItem(asset.assetKey)) null else drawableCheck
        }
    }

    private fun addChildSearchItem(assetKey: String): Boolean {
        return if (isAddable()) {
            savedConverterAssetKeys.add(assetKey)

            // The in-memory set is updated at once. Saving runs in the background, so the returned
            // drawable does not wait for storage.
            viewModelScope.launch(Dispatchers.IO) { saveConverterAssetKeys() }
            true
        } else {
            setState(Failure(resourcesProvider.getString(R.string.there_can_be_max_twenty_item)))
            false
        }
    }

    private fun deleteSearchChildItem(assetKey: String): Boolean {
        return if (isDeletable()) {
            savedConverterAssetKeys.remove(assetKey)

            viewModelScope.launch(Dispatchers.IO) { saveConverterAssetKeys() }
            true
        } else {
            setState(Failure(resourcesProvider.getString(R.string.must_have_at_least_two_item)))
            false
        }
    }

    /**
     * Removing is refused once only two keys remain. For example, with 3 keys a removal is
     * allowed, and with 2 a Failure is posted.
     */
    private fun isDeletable(): Boolean = savedConverterAssetKeys.size > 2

    /**
     * With 19 keys one more can be added, and with 20 a Failure is posted.
     */
    private fun isAddable(): Boolean = savedConverterAssetKeys.size < 20

    private suspend fun saveConverterAssetKeys() {
        dataStoreManager.saveString("synovel.user.converter.asset.keys", savedConverterAssetKeys.joinToString(","))
    }

    /**
     * Keys are stored as a single comma-joined string, matching saveConverterAssetKeys.
     */
    private suspend fun readConverterAssetKeys(): Boolean = savedConverterAssetKeys.addAll(dataStoreManager.readString("synovel.user.converter.asset.keys").split(","))

    /**
     * Toggles the matching group's expanded flag and redraws the list, which then includes or
     * drops that group's assets.
     */
    override fun handleParentItemClickEvent(category: SearchCategoryDataHolder) {
        searchResponse.forEachIndexed { index, it ->
            if (it.category == category) {
                it.isExpanded = !it.isExpanded
                searchResponse[index] = it
                createUIData()
            }
        }
    }

    override fun handleSearchAction(searchedText: String) {
        // A blank query restores the grouped list.
        if (searchedText.isBlank()) createUIData() else {
            if (searchAssets.isEmpty()) {
                searchResponse.forEach {
                    if (filteredCategories.contains(it.category?.category)) searchAssets.addAll(it.assets!!)
                }
            }
            // Matching ignores case and checks for a substring in either name. Results are shown
            // flat, without category headers.
            val filteredAssets: List<SearchAsset> = searchAssets.filter {
                it.fullName.lowercase().contains(searchedText.lowercase()) ||
                        it.assetName.lowercase().contains(searchedText.lowercase())
            }
            createSearchedUIData(filteredAssets.toArraylist())
        }
    }

    private fun createSearchedUIData(filteredAssets: ArrayList<SearchAsset>) {
        val dataList = arrayListOf<Any>()
        setupEndAssetDrawable(filteredAssets)
        dataList.addAll(filteredAssets)

        setState(Success(dataList))
    }
}
