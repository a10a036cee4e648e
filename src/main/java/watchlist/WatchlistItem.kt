/*
 * Models each list row as either an event wrapper or the single show-all row.
 */
package watchlist

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

sealed class WatchlistItem {
    data class EventItem(val event: WatchlistUIModel.Event) : WatchlistItem()
    data object ShowAllItem : WatchlistItem()
}
