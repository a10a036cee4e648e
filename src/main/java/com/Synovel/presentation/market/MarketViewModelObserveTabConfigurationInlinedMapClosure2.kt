/*
 * Turns a flow of tab configurations into a flow of tab lists, with TabListCollector emitting
 * exactly one list for each configuration received from upstream.
 */
package com.Synovel.presentation.market

import com.Synovel.presentation.market.settings.MarketTabConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketViewModelObserveTabConfigurationInlinedMapClosure2(private val upstream: Flow<MarketTabConfig>) :
    Flow<List<MarketTab>> {
    override suspend fun collect(collector: FlowCollector<List<MarketTab>>) {
        upstream.collect(TabListCollector(collector))
    }
}
