/*
 * A flow of favorite asset key sets. Collecting it collects the upstream entity-list flow through
 * a wrapping collector, which emits each list as its set of keys.
 */
package com.Synovel.presentation.search

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchViewModelV2ObserveFavoriteAssetsInlinedMapClosure(
    val upstream: Flow<List<PortfolioAssetEntity>>
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(FavoriteAssetKeysCollector(collector))
    }
}
