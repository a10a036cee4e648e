/*
 * Forwards each section config downstream as a set of its visible sections, so duplicate entries
 * collapse into one.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.settings.HomeSectionConfig
import kotlinx.coroutines.flow.FlowCollector

class SectionConfigMapCollector(
    private val downstream: FlowCollector<Set<String>>
) : FlowCollector<HomeSectionConfig> {
    override suspend fun emit(value: HomeSectionConfig) {
        downstream.emit(value.getVisibleSections().toSet())
    }
}
