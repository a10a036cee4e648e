/*
 * Maps each saved view-mode string from upstream to an AssetViewMode through ViewModeCollector,
 * which falls back to LIST for names it does not recognize.
 */
package com.Synovel.presentation.market

import com.Synovel.common.model.AssetViewMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketViewModelObserveViewModeChangesInlinedMapClosure(private val upstream: Flow<String>) : Flow<AssetViewMode> {
    override suspend fun collect(collector: FlowCollector<AssetViewMode>) {
        upstream.collect(ViewModeCollector(collector))
    }
}
