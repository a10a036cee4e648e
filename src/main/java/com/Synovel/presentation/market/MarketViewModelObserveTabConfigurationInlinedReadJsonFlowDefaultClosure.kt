/*
 * Turns a flow of stored JSON strings into tab configurations by passing each string to
 * ReadJsonConfigCollector, which substitutes defaultValue when the string cannot yield a
 * configuration.
 */
package com.Synovel.presentation.market

import com.Synovel.presentation.market.settings.MarketTabConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketViewModelObserveTabConfigurationInlinedReadJsonFlowDefaultClosure(
    private val upstream: Flow<String>,
    private val defaultValue: MarketTabConfig,
    private val gson: Gson,
) : Flow<MarketTabConfig> {
    override suspend fun collect(collector: FlowCollector<MarketTabConfig>) {
        // A new collector is built for each collect call, but it reuses the same gson instance and
        // defaultValue every time.
        upstream.collect(ReadJsonConfigCollector(collector, defaultValue, gson))
    }
}
