/*
 * Maps a flow of stored mode names to WatchlistViewMode values through ViewModeCollector, so
 * unknown names arrive downstream as LIST instead of failing.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelV2ObserveViewModeChangesInlinedMapClosure(
    private val upstream: Flow<String>
) : Flow<WatchlistViewMode> {
    override suspend fun collect(collector: FlowCollector<WatchlistViewMode>) =
        upstream.collect(ViewModeCollector(collector))
}
