/*
 * Drives an onboarding screen where the user picks popular assets and adds them to the portfolio.
 * Fetched assets are stored in a key-ordered map, which holds each asset's selection state. A
 * filtered list derived from that map is what gets published as Success. Clicks and searches both
 * rebuild that list through the search handler. Submitting sends the selected assets remotely and
 * then stores them locally.
 */
package com.Synovel.presentation.onboarding

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Loading
import com.Synovel.common.base.Success
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.toArraylist
import com.Synovel.data.local.enitity.ListItemEntity
import com.Synovel.domain.model.asset_model.PopularAsset
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.remote.get.fetch_popular_assets.FetchPopularAssetsUseCase
import com.Synovel.domain.use_case.remote.post.add_list_to_portfolio.AddListToPortfolioUseCase
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class OnboardingViewModel @Inject constructor(
    private val fetchPopularAssetsUseCase: FetchPopularAssetsUseCase,
    private val addAssetsToPortfolioUseCase: AddAssetsToPortfolioUseCase,
    private val addListToPortfolioUseCase: AddListToPortfolioUseCase,
    private val portfolioRepository: PortfolioRepository
) : BaseViewModel() {

    /**
     * Kept so that a click can reapply the current filter.
     */
    private var searchedText: String = ""

    /**
     * Keyed by assetKey in fetch order, so a duplicate key replaces the earlier entry.
     */
    private val popularAssetsMap by lazy { LinkedHashMap<String , PopularAsset>() }

    private val filteredAssets by lazy { ArrayList<PopularAsset>() }

    /**
     * Starts at 4 to match the four assets preselected on fetch.
     */
    private var selectedAssetCount = 4

    fun fetchPopularAssets() {
        // A failed result becomes Failure through onError, but a thrown exception is only printed
        // and leaves the state unchanged.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                fetchPopularAssetsUseCase().apply {
                    onSuccess { data ->
                        data.forEachIndexed { index , asset ->
                            asset.apply {
                                // With 6 assets, indices 0 to 3 start selected and indices 4 and 5
                                // start active.
                                isSelected = index < 4
                                isActive = index >= 4
                                popularAssetsMap[assetKey] = this
                                filteredAssets.add(this)
                            }
                        }
                        createUIData()
                    }
                    onError { message , _ ->
                        setState(Failure(message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun createUIData() {
        // Wraps a new list, so later changes to filteredAssets do not alter the list already
        // emitted.
        setState(Success(ArrayList<Any>().apply {
            addAll(filteredAssets)
        }))
    }

    fun handleSearchAction(text: String) {
        searchedText = text
        filteredAssets.apply {
            clear()
            addAll(popularAssetsMap.values)
        }
        if (text.isBlank()) {
            createUIData()
        } else {
            filteredAssets.clear()
            filteredAssets.addAll(popularAssetsMap.values.filter {
                // Case-insensitive substring match on either name, so "BTC" matches an assetName
                // of "btc".
                it.fullName.lowercase().contains(text.lowercase()) || it.assetName.lowercase()
                    .contains(text.lowercase())
            }.toArraylist())
            createUIData()
        }
    }

    fun handleAssetClickAction(asset: PopularAsset) {
        if (asset.isSelected) {
            // Uses the passed asset's flag, so this must run before the map entry is replaced.
            selectedAssetCount--
        } else {
            selectedAssetCount++
        }
        popularAssetsMap[asset.assetKey]?.apply outer@{
            // Swaps in a copy with the selection flipped instead of changing the stored object in
            // place.
            popularAssetsMap[asset.assetKey] = copy().apply {
                isSelected = !this@outer.isSelected
            }
        }
        // Reassigning existing keys is not a structural change to the LinkedHashMap, so iterating
        // its values while doing this does not throw.
        popularAssetsMap.values.forEach { asset ->
            if (asset.isSelected) {
                popularAssetsMap[asset.assetKey] = asset.copy().apply {
                    // Only selected entries change: with 5 selected they become active, and with 4
                    // or fewer they become inactive.
                    isActive = selectedAssetCount > 4
                }
            }
        }
        // Rebuilds and republishes the filtered list from the updated map entries.
        handleSearchAction(searchedText)
    }

    fun addAssetsToPortfolio() {
        // Only selected entries go into the payload, each as an object holding asset_type and
        // asset_key.
        val assets = popularAssetsMap.values.filter { it.isSelected }
        val jsonArray = JSONArray()
        assets.forEach { asset ->
            jsonArray.put(JSONObject().apply {
                put("asset_type", asset.assetType)
                put("asset_key", asset.assetKey)
            })
        }

        setState(Loading())
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                // The remote calls run before the local inserts, so a thrown failure leaves the
                // local store untouched and the state set to Failure.
                addAssetsToPortfolioUseCase(jsonArray.toString())
                addListToPortfolioUseCase(9)
                addListToPortfolioUseCase(11)
                portfolioRepository.insertAllAssets(assets.map { it.toPortfolioAssetEntity() })
                portfolioRepository.insertAllLists(arrayListOf(ListItemEntity(9), ListItemEntity(11)))
                setState(Success(ArrayList<Any>()))
            } catch (e: Exception) {
                e.printStackTrace()
                setState(Failure(e.message ?: e.toString()))
            }
        }
    }
}
