/*
 * Converts each stored string to the WatchlistViewMode with exactly that name; matching is
 * case-sensitive, so "list" or any unknown name yields LIST.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import kotlinx.coroutines.flow.FlowCollector

class ViewModeCollector(
    private val downstream: FlowCollector<WatchlistViewMode>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val mode = WatchlistViewMode.entries.firstOrNull { it.name == value }
            ?: WatchlistViewMode.LIST
        downstream.emit(mode)
    }
}
