/*
 * Maps each emitted list of portfolio entities to the set of their asset keys, merging duplicates,
 * and forwards that set downstream.
 */
package com.Synovel.presentation.search

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import kotlinx.coroutines.flow.FlowCollector

class FavoriteAssetKeysCollector(
    val downstream: FlowCollector<Set<String>>
) : FlowCollector<List<PortfolioAssetEntity>> {
    override suspend fun emit(value: List<PortfolioAssetEntity>) {
        val keys = value.map { it.assetKey }.toSet()
        downstream.emit(keys)
    }
}
