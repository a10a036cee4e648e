package com.Synovel.presentation.home_v2.watchlist

/**
 * Display modes for the Watchlist feature
 */
enum class WatchlistViewMode {
    /**
     * Layout choice for the watchlist; each mode is expected to map to its own holder type.
     */
    LIST, 
    GRID,
    DETAILED_LIST
}
