/*
 * Turns a flow of JSON strings into a flow of section configs; JsonSectionCollector parses each
 * string and emits the fallback for empty, null or syntactically broken input.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.settings.HomeSectionConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelV2ObserveSectionChangesInvokeSuspendInlinedReadJsonFlowDefaultClosure1x1(
    private val upstream: Flow<String>,
    private val fallback: HomeSectionConfig?,
    private val gson: Gson
) : Flow<HomeSectionConfig?> {
    override suspend fun collect(collector: FlowCollector<HomeSectionConfig?>) =
        upstream.collect(JsonSectionCollector(collector, fallback, gson))
}
