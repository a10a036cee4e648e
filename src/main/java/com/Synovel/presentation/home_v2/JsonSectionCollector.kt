/*
 * Parses each JSON string into a HomeSectionConfig and passes it on, substituting the fallback
 * whenever parsing gives nothing.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.settings.HomeSectionConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

class JsonSectionCollector(
    private val downstream: FlowCollector<HomeSectionConfig?>,
    private val fallback: HomeSectionConfig?,
    private val gson: Gson
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val parsed = if (value.isEmpty()) fallback
        else try {
            // A null result from Gson also maps to the fallback.
            gson.fromJson(value, HomeSectionConfig::class.java) ?: fallback
        } catch (e: JsonSyntaxException) {
            // Only syntax errors are caught here; any other exception from Gson reaches the
            // collector.
            fallback
        }
        downstream.emit(parsed)
    }
}
