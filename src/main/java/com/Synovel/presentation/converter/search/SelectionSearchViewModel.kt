/*
 * Backs a grouped asset picker. It loads search categories from local storage, fetching and saving
 * them remotely first when storage is empty. It then flattens them into category headers and
 * assets and publishes that list as state. Header taps toggle expansion, typed text swaps in a
 * flat filtered list, and assetType decides what is shown and which screen a tapped asset opens.
 */
package com.Synovel.presentation.converter.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.toArraylist
import com.Synovel.common.utils.extension.toLowercaseLocale
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.search_model.SearchAsset
import com.Synovel.domain.model.search_model.SearchInner
import com.Synovel.domain.use_case.remote.get.fetch_search_assets_use_case.FetchAndSaveSearchUseCase
import com.Synovel.presentation.search.BaseSearchViewModel
import com.Synovel.presentation.search.SearchViewModelType
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity
import com.Synovel.presentation.wallet.operations.WalletOperationActivity
import com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case.FetchSearchFromLocalUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionSearchViewModel @Inject constructor(

    savedStateHandle: SavedStateHandle,
    private val fetchAndSaveSearchUseCase: FetchAndSaveSearchUseCase,
    private val fetchSearchFromLocalUseCase: FetchSearchFromLocalUseCase
) : BaseSearchViewModel() {

    /**
     * Working copy of the categories: every load clears and refills it, and expansion toggles
     * change its entries in place.
     */
    private val searchResponse by lazy {
        arrayListOf<SearchInner>()
    }
    /**
     * Flat copy of all categories' assets for text search, filled on the first non-blank search
     * and reused afterwards.
     */
    private val searchAssets by lazy {
        arrayListOf<SearchAsset>()
    }
    
    /**
     * Read by the loaders, the list builder and the click handlers, so it must be WALLET before a
     * load runs for the TRY entry to be prepended.
     */
    var assetType = SearchViewModelType.IDLE


    /**
     * Fixed local-currency entry marked as a portfolio item, so it passes the portfolio filters
     * outside alarm mode.
     */
    private val tl by lazy {
        SearchAsset().apply {
            fullName = "Türk Lirası"
            symbol="TRY"
            assetKey="TL"
            portfolioItem = true
            image = Image("https://static.currency-app.example/images/flags/try.png")
        }
    }
    private var walletId: Int? = null

    init {

        // Stays null when saved state has no wallet_id, and the wallet Bundle then omits that key.
        savedStateHandle.get<Int>("wallet_id")?.let { walletId = it }

        fetchSearch()
    }

    override fun fetchSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchSearchFromLocal()
        }
    }

    private suspend fun fetchSearchFromLocal() {
        searchResponse.clear()
        val searchFromLocal = fetchSearchFromLocalUseCase.invoke()
        if (searchFromLocal.isEmpty())
            fetchSearchAssets()
        else {
            searchResponse.addAll(searchFromLocal.map { it.toSearchInner() })
            // Goes at index 0 of the first category; nothing is added when there are no categories
            // or its assets are null.
            if (assetType == SearchViewModelType.WALLET)
                searchResponse.firstOrNull()?.assets?.add(0, tl)
            createUIData()
        }
    }

    private suspend fun fetchSearchAssets() {
        searchResponse.clear()
        // Awaited before the local read so the reload sees what was just saved.
        fetchAndSaveSearchUseCase.invoke()
        val searchFromLocal = fetchSearchFromLocalUseCase.invoke()
        searchResponse.addAll(searchFromLocal.map { it.toSearchInner() })
        if (assetType == SearchViewModelType.WALLET)
            searchResponse.firstOrNull()?.assets?.add(0, tl)
        createUIData()
    }


    /**
     * Rebuilds the whole list from searchResponse each time, copying each entry's isExpanded onto
     * its header so the published header carries it.
     */
    private fun createUIData() {
        val uiData = ArrayList<Any>()
        searchResponse.forEach {
            if (assetType == SearchViewModelType.ALARM) {
                it.category.isExpanded = it.isExpanded
                uiData.add(it.category)
                if (it.isExpanded) {
                    uiData.addAll(it.assets!!)
                }
            } else {
                // Outside alarm mode, headers appear only for portfolio categories, yet an
                // expanded non-portfolio category still adds its portfolio assets.
                if (it.portfolioItem) {
                    it.category.isExpanded = it.isExpanded
                    uiData.add(it.category)
                }
                if (it.isExpanded) {
                    uiData.addAll(it.assets!!.filter { it.portfolioItem })
                }
            }
        }
        setState(Success(uiData))

    }



    /**
     * Always returns null; navigation happens through a one-time LaunchTo event.
     */
    override fun handleChildItemClickEvent(asset: SearchAsset, drawable: Drawable?): Drawable? {
        handleChildItemAction(asset)
        return null
    }


    private fun handleChildItemAction(item: SearchAsset): Drawable? {

        // Types other than ALARM and WALLET, such as IDLE, send no event.
        if (assetType == SearchViewModelType.ALARM) {
            val bundle= Bundle().apply {
                putString("alarm_asset_key", item.assetKey)
            }
            sendOneTimeEvent(LaunchTo(SetAlarmV3Activity::class.java,bundle,true))
        } else if (assetType == SearchViewModelType.WALLET) {

            val bundle= Bundle().apply {
                walletId?.let {
                    this.putInt("wallet_id", it)
                }
                this.putString("wallet_operation_asset_key", item.assetKey)
                this.putString("wallet_operation_asset_type",item.assetType)
            }
            sendOneTimeEvent(LaunchTo(WalletOperationActivity::class.java,bundle,true))
        }

        return null
    }

    override fun handleChildDrawableClickEvent(asset: SearchAsset, drawable: Drawable?): Drawable? {
        return null
    }

    /**
     * Header equality is structural over category and isExpanded, so a match needs the flag that
     * createUIData copies onto each header.
     */
    override fun handleParentItemClickEvent(category: SearchCategoryDataHolder) {

        searchResponse.forEachIndexed { index, data ->
            if (data.category == category) {
                data.isExpanded = !data.isExpanded
                searchResponse[index] = data
                createUIData()
            }
        }
    }

    override fun handleSearchAction(searchedText: String) {
        if (searchedText.isBlank()) {
            createUIData()
        } else {

            if (searchAssets.isEmpty())
                searchResponse.forEach { searchAssets.addAll(it.assets!!) }
            // Case-insensitive match on full name, asset name or key; in wallet mode "lira" finds
            // the added Türk Lirası entry. Only portfolio items are kept, and the result has no
            // headers.
            val filtered = searchAssets.filter { it.fullName.toLowercaseLocale().contains(searchedText,ignoreCase = true) || it.assetName.toLowercaseLocale().contains(searchedText,ignoreCase = true) || it.assetKey.toLowercaseLocale().contains(searchedText,ignoreCase = true) }
                .filter { it.portfolioItem }.toArraylist()
            createSearchedUIData(filtered)
        }
    }

    private fun createSearchedUIData(filteredAssets: ArrayList<SearchAsset>) {
        val uiData = ArrayList<Any>()
        uiData.addAll(filteredAssets)
        setState(Success(uiData))
    }
}
