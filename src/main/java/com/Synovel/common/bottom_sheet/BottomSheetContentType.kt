/*
 * Chooses which row layout BottomSheetContentAdapter uses for an item.
 */
package com.Synovel.common.bottom_sheet

enum class BottomSheetContentType {
    DEFAULT,
    WATCHLIST_SETTINGS
}
