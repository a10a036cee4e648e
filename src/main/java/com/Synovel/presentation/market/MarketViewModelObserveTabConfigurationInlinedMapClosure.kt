/*
 * Wraps a flow of tab configurations so that each configuration is passed through
 * TabConfigNormalizingCollector, which normalizes it before the downstream collector receives it.
 */
package com.Synovel.presentation.market

import com.Synovel.presentation.market.settings.MarketTabConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketViewModelObserveTabConfigurationInlinedMapClosure(private val upstream: Flow<MarketTabConfig>) :
    Flow<MarketTabConfig> {
    override suspend fun collect(collector: FlowCollector<MarketTabConfig>) {
        // Collection is cold: the upstream starts only when collect is called, and it starts again
        // for each new collector.
        upstream.collect(TabConfigNormalizingCollector(collector))
    }
}
