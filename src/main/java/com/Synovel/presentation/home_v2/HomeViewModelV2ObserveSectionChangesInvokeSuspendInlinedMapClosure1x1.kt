/*
 * Wraps a flow of section configs so each collected config reaches the collector as the set of its
 * visible sections, via SectionConfigMapCollector.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.settings.HomeSectionConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelV2ObserveSectionChangesInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<HomeSectionConfig>
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) =
        upstream.collect(SectionConfigMapCollector(collector))
}
