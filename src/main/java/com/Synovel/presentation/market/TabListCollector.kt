/*
 * Converts each tab configuration into a list of MarketTab values, mapping every visible name
 * through MarketTab.fromName.
 */
package com.Synovel.presentation.market

import com.Synovel.presentation.market.settings.MarketTabConfig
import kotlinx.coroutines.flow.FlowCollector

class TabListCollector(private val downstream: FlowCollector<List<MarketTab>>) :
    FlowCollector<MarketTabConfig> {
    // Unknown tab keys are skipped.
    override suspend fun emit(value: MarketTabConfig) {
        // The order of getVisibleTabs is kept, and a configuration with no visible tabs still
        // emits an empty list.
        downstream.emit(value.getVisibleTabs().mapNotNull { MarketTab.fromName(it) })
    }
}
