/*
 * Builds the home asset list in the order named by the model's current sort title and publishes it
 * through the shared atomic reference. Each branch reads the model's orderedAssetsMap. Only the
 * default branch rewrites that map, from localAssets and defaultsAssets, before listing it, so the
 * other branches sort whatever the map last held.
 */
package com.Synovel.presentation.home

import com.Synovel.R
import com.Synovel.domain.model.asset_model.MarketAsset

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelSortAssetsClosure1x1(
    private val sortedAssets: AtomicReference<List<MarketAsset>?>,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    // Picks the ordering by comparing the current sort title with the localized sort option names.
    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            // The title is checked against each localized option string in turn, and the first
            // match wins. A title matching none yields the map's values unsorted.
            sortedAssets.set(when (currentSortInfo.title) {

                resourcesProvider.getString(R.string.default_text) -> {
                    // Rebuilding keeps only local assets that have an entry in defaultsAssets; for
                    // example, local A, B, C with defaults A, C leaves A and C.
                    orderedAssetsMap.clear()
                    localAssets.values.forEach { local ->
                        val freshAsset = defaultsAssets[local.assetKey]
                        if (freshAsset != null)
                            orderedAssetsMap[freshAsset.assetKey] = freshAsset
                    }
                    orderedAssetsMap.values.toList()
                }
                resourcesProvider.getString(R.string.alphabetic_order_a_z) -> orderedAssetsMap.values.sortedWith(
                    compareBy(turkishCollator) { it.fullName }
                )
                // Reversing the collated A to Z list gives Z to A under the same collation rules.
                resourcesProvider.getString(R.string.alphabetic_order_reverse) -> orderedAssetsMap.values.sortedWith(
                    compareBy(turkishCollator) { it.fullName }
                ).reversed()
                resourcesProvider.getString(R.string.change_rate_increase_order) -> orderedAssetsMap.values.sortedBy {
                    it.getCurrentChangeRate(it.assetPriceChange)
                }
                resourcesProvider.getString(R.string.change_rate_decrease_order) -> orderedAssetsMap.values.sortedByDescending {
                    it.getCurrentChangeRate(it.assetPriceChange)
                }
                resourcesProvider.getString(R.string.value_increase_order) -> orderedAssetsMap.values.sortedBy {
                    // This order depends on the model's current asset and currency value types, so
                    // changing either one can reorder the list.
                    it.getCurrentValue(currentAssetValueType, currentCurrencyValueType)
                }
                resourcesProvider.getString(R.string.value_decrease_order) -> orderedAssetsMap.values.sortedByDescending {
                    it.getCurrentValue(currentAssetValueType, currentCurrencyValueType)
                }
                else -> orderedAssetsMap.values.toList()
            })
        }
    }
}
