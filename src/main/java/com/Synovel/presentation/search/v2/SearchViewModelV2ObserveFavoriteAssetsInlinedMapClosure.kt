/*
 * Turns a flow of portfolio asset entity lists into a flow of asset-key sets, computed afresh for
 * each collection.
 */
package com.Synovel.presentation.search.v2

import com.Synovel.data.local.enitity.PortfolioAssetEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchViewModelV2ObserveFavoriteAssetsInlinedMapClosure(
    private val flow: Flow<List<PortfolioAssetEntity>>
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // Duplicate keys within one list collapse to a single set entry.
        flow.collect(FavoriteAssetKeysFlowCollector(collector))
    }
}
