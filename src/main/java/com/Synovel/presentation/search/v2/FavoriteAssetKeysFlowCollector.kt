package com.Synovel.presentation.search.v2

import com.Synovel.data.local.enitity.PortfolioAssetEntity

import kotlinx.coroutines.flow.FlowCollector

// Forwards the set of asset keys of each emitted entity list downstream.
class FavoriteAssetKeysFlowCollector(
    private val downstream: FlowCollector<Set<String>>
) : FlowCollector<List<PortfolioAssetEntity>> {
    override suspend fun emit(value: List<PortfolioAssetEntity>) {
        // Duplicate asset keys collapse into one entry, and an empty list emits an empty set
        // rather than being skipped.
        downstream.emit(value.map { it.assetKey }.toSet())
    }
}
