/*
 * Drives a search screen that lists asset categories with expandable children and lets the user
 * star assets into a portfolio or open an asset's detail screen. On creation it loads cached
 * search data, falls back to a remote fetch-and-save when the cache is empty, and loads saved
 * portfolio assets into a map keyed by assetKey. createUIData and createSearchedUIData each
 * rebuild a flat list from the shared collections and publish it through setState. isSearchActive
 * records which of the two ran last, so a portfolio reload redraws the current mode. Star clicks
 * update the key map at once and sync to remote and local storage in the background.
 */
package com.Synovel.presentation.search

import android.graphics.drawable.Drawable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.Success
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.toArraylist
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.model.search_model.SearchAsset
import com.Synovel.domain.model.search_model.SearchInner
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.local.add_portfolio_asset.AddPortfolioAssetToLocalUseCase
import com.Synovel.domain.use_case.remote.delete.delete_asset.DeletePortfolioAssetUseCase
import com.Synovel.domain.use_case.remote.get.fetch_search_assets_use_case.FetchAndSaveSearchUseCase
import com.Synovel.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetToPortfolioUseCase
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.converter.search.SearchCategoryDataHolder
import com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case.FetchSearchFromLocalUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val fetchAndSaveSearchUseCase: FetchAndSaveSearchUseCase,
    private val fetchSearchFromLocalUseCase: FetchSearchFromLocalUseCase,
    private val addAssetToPortfolioUseCase: AddAssetToPortfolioUseCase,
    private val addPortfolioAssetToLocalUseCase: AddPortfolioAssetToLocalUseCase,
    private val deletePortfolioAssetUseCase: DeletePortfolioAssetUseCase,
    private val portfolioRepository: PortfolioRepository
) : BaseSearchViewModel() {

    /**
     * Category groups in display order; each holds a category header, its assets and its own
     * expanded flag.
     */
    private val searchResponse: ArrayList<SearchInner> by lazy {
        arrayListOf()
    }

    /**
     * Saved portfolio assets keyed by assetKey; membership here decides whether an asset shows the
     * filled or the outlined star.
     */
    private val savedPortfolioAssets: HashMap<String, PortfolioAssetEntity> by lazy {
        hashMapOf()
    }

    /**
     * Flattened copy of every asset across searchResponse, filled on the first non-blank search
     * and reused afterwards; it is not refilled while it is non-empty.
     */
    private val searchAssets: ArrayList<SearchAsset> by lazy {
        arrayListOf()
    }

    private val drawableStarOutlined by lazy {
        resourcesProvider.getDrawable(R.drawable.ic_star_outlined)
    }

    private val drawableStar by lazy {
        resourcesProvider.getDrawable(R.drawable.ic_star_filled)
    }

    /**
     * When true, tapping an asset row toggles its portfolio star instead of opening the detail
     * screen.
     */
    var isAddSearch: Boolean = false

    private var filteredAssets = arrayListOf<SearchAsset>()

    /**
     * Records whether the last published list was a filtered result, so getPortfolioAssets redraws
     * the same mode.
     */
    private var isSearchActive = false

    init {
        // Runs once per view model instance; any failure is only printed.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                fetchSearchFromLocal()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Refreshes portfolio membership and redraws; the search data itself is not fetched again.
     */
    override fun fetchSearch() {
        getPortfolioAssets()
    }

    private suspend fun fetchSearchFromLocal() {
        searchResponse.clear()
        // getPortfolioAssets launches its own coroutine and returns at once, so the list built
        // below may first use an empty map and be redrawn with correct stars when that coroutine
        // finishes.
        getPortfolioAssets()
        val search = fetchSearchFromLocalUseCase.invoke()
        // A null or empty cache means nothing is stored yet, so data is fetched remotely, saved,
        // then read back.
        if (search.isNullOrEmpty()) {
            fetchSearchAssets()
        } else {
            searchResponse.addAll(search.map { it.toSearchInner() })
            createUIData()
        }
    }


    private fun getPortfolioAssets() {
        // Cleared before reloading so assets removed from the portfolio lose their star.
        savedPortfolioAssets.clear()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                portfolioRepository.getAssets().forEach { savedPortfolioAssets[it.assetKey] = it }

                if (isSearchActive) {
                    createSearchedUIData()
                } else {
                    createUIData()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    private suspend fun fetchSearchAssets() {
        searchResponse.clear()
        fetchAndSaveSearchUseCase.invoke()
        // Reads back from the local store after saving, so the remote path yields the same
        // SearchInner data as the cached path.
        val search = fetchSearchFromLocalUseCase.invoke()
        searchResponse.addAll(search.map { it.toSearchInner() })
        createUIData()
    }

    /**
     * Headers always appear, and assets follow only when their group is expanded; with A expanded
     * holding a1 and a2, and B collapsed, the list is [A, a1, a2, B]. Stars are refreshed for
     * every group, collapsed ones included.
     */
    private fun createUIData() {
        isSearchActive = false
        val uiList = arrayListOf<Any>()
        searchResponse.forEach {
            // Copies the group's flag onto the header object so the header can render its expanded
            // state.
            it.category.isExpanded = it.isExpanded
            uiList.add(it.category)
            setupEndAssetDrawable(it.assets)
            if (it.isExpanded) {
                uiList.addAll(it.assets)
            }
        }
        setState(Success(uiList))
    }

    // Swaps the star icon only where it no longer matches the saved portfolio state
    private fun setupEndAssetDrawable(assets: ArrayList<SearchAsset>) {
        // Items are replaced by copies and written back into the same list, so later rebuilds
        // reuse the updated drawable; the check compares against the two cached drawable
        // instances.
        assets.forEachIndexed { index, searchAsset ->
            val isSaved = savedPortfolioAssets.keys.contains(searchAsset.assetKey)
            if ((!isSaved && searchAsset.endDrawable != drawableStarOutlined)
                || (isSaved && searchAsset.endDrawable != drawableStar)
            ) {
                assets[index] =
                    searchAsset.copy(endDrawable = if (isSaved) drawableStar else drawableStarOutlined)
            }
        }
    }


    /**
     * Returns the drawable the row should now show; in navigation mode the current drawable is
     * returned unchanged.
     */
    override fun handleChildItemClickEvent(asset: SearchAsset, drawable: Drawable?): Drawable? {
        if (isAddSearch) {
            return handleChildDrawableClickEvent(asset, drawable)
        } else {
            val bundle = bundleOf("assetDetailAssetKeyParam" to asset.assetKey)
            sendOneTimeEvent(LaunchTo(AssetDetailActivity::class.java, bundle))
            return drawable
        }
    }

    override fun handleChildDrawableClickEvent(asset: SearchAsset, drawable: Drawable?): Drawable? {
        // The saved check relies on the row holding the cached drawableStar; any other drawable,
        // null included, is treated as unsaved and adds the asset.
        return if (drawable == drawableStar) {
            deleteAssetFromPortfolio(asset.assetKey)
            drawableStarOutlined
        } else {
            addAssetToPortfolio(asset)
            drawableStar
        }
    }

    private fun addAssetToPortfolio(asset: SearchAsset) {
        val portfolioAsset = asset.toPortfolioAssetEntity()
        // The map is updated before the background work so an immediate redraw shows the filled
        // star; the local insert runs only after the remote add returns without throwing.
        savedPortfolioAssets[asset.assetKey] = portfolioAsset
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                addAssetToPortfolioUseCase.invoke(asset.assetKey)
                addPortfolioAssetToLocalUseCase.invoke(portfolioAsset)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun deleteAssetFromPortfolio(assetName: String) {
        // The map entry is removed at once, so redraws show the outlined star before the remote
        // delete finishes.
        savedPortfolioAssets.remove(assetName)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                deletePortfolioAssetUseCase.invoke(assetName)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    override fun handleParentItemClickEvent(category: SearchCategoryDataHolder) {
        // Flips the matching group's flag and rebuilds the list; every group equal to the clicked
        // category is toggled and triggers its own rebuild.
        searchResponse.forEachIndexed { index, searchInner ->
            if (searchInner.category == category) {
                searchResponse[index].also { it.isExpanded = !it.isExpanded }
                createUIData()
            }
        }
    }

    override fun handleSearchAction(searchedText: String) {

        // Blank text leaves search mode and restores the grouped list.
        if (searchedText.isBlank()) {
            createUIData()
            return
        }

        if (searchAssets.isEmpty()) {
            searchResponse.forEach {
                searchAssets.addAll(it.assets)
            }
        }

        // Case-insensitive substring match on either name; for example, "ab" matches an asset
        // whose fullName contains "AB".
        filteredAssets =
            searchAssets.filter {
                it.fullName.lowercase().contains(searchedText.lowercase())
                        || it.assetName.lowercase().contains(searchedText.lowercase())
            }.toArraylist()

        createSearchedUIData()

        // The searched text is logged only when results exist.
        if (filteredAssets.isNotEmpty()) {
            FirebaseAnalyticsHelper.logEvent(
                "search_result_found",
                mapOf("searched_text" to searchedText)
            )
        } else {
            FirebaseAnalyticsHelper.logEvent("search_result__not_found")
        }
    }


    /**
     * Results are shown flat, without category headers, and stars are refreshed first.
     */
    private fun createSearchedUIData() {
        isSearchActive = true
        val uiList = arrayListOf<Any>()
        setupEndAssetDrawable(filteredAssets)
        uiList.addAll(filteredAssets)
        setState(Success(uiList))
    }


}
