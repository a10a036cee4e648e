/*
 * Forwards every tab configuration downstream after calling normalize() on it, producing one
 * output for each input.
 */
package com.Synovel.presentation.market

import com.Synovel.presentation.market.settings.MarketTabConfig
import kotlinx.coroutines.flow.FlowCollector

class TabConfigNormalizingCollector(private val downstream: FlowCollector<MarketTabConfig>) :
    FlowCollector<MarketTabConfig> {
    override suspend fun emit(value: MarketTabConfig) {
        downstream.emit(value.normalize())
    }
}
