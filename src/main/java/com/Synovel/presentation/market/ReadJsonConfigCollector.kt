/*
 * Parses each stored JSON string into a MarketTabConfig with Gson and forwards one result
 * downstream for every string received.
 */
package com.Synovel.presentation.market

import com.Synovel.presentation.market.settings.MarketTabConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

class ReadJsonConfigCollector(
    private val downstream: FlowCollector<MarketTabConfig>,
    private val defaultValue: MarketTabConfig,
    private val gson: Gson,
) : FlowCollector<String> {
    // Falls back to the default on empty, null or malformed JSON.
    override suspend fun emit(value: String) {
        downstream.emit(
            if (value.isEmpty()) defaultValue
            else try {
                // Gson can return null, for example for the JSON literal null, so the elvis
                // operator makes sure a non-null default is emitted instead.
                gson.fromJson(value, MarketTabConfig::class.java) ?: defaultValue
            } catch (_: JsonSyntaxException) {
                // Only JsonSyntaxException is caught; any other exception from parsing or from the
                // downstream emit propagates to the collector.
                defaultValue
            }
        )
    }
}
