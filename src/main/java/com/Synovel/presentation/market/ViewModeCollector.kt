/*
 * Resolves each saved view-mode string to the AssetViewMode whose name matches it exactly, falling
 * back to LIST otherwise.
 */
package com.Synovel.presentation.market

import com.Synovel.common.model.AssetViewMode
import kotlinx.coroutines.flow.FlowCollector

class ViewModeCollector(private val downstream: FlowCollector<AssetViewMode>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Matching is case-sensitive; for example, "list" does not match LIST by name, but it
        // still ends up as LIST through the fallback.
        downstream.emit(
            value.let { saved -> AssetViewMode.entries.firstOrNull { it.name == saved } }
                ?: AssetViewMode.LIST
        )
    }
}
