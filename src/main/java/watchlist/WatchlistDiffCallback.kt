/*
 * Tells DiffUtil how to match watchlist rows across updates. Events match when their event models
 * are equal, the show-all row always matches itself, and rows of different kinds never match.
 */
package watchlist

import androidx.recyclerview.widget.DiffUtil

object WatchlistDiffCallback : DiffUtil.ItemCallback<WatchlistItem>() {

    override fun areItemsTheSame(oldItem: WatchlistItem, newItem: WatchlistItem): Boolean {
        return when {
            oldItem is WatchlistItem.EventItem && newItem is WatchlistItem.EventItem ->
                oldItem.event == newItem.event

            oldItem is WatchlistItem.ShowAllItem && newItem is WatchlistItem.ShowAllItem ->
                true

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: WatchlistItem, newItem: WatchlistItem): Boolean {
        return when {
            // Contents compare only name, date and time, the same three fields the adapter hashes
            // into stable ids.
            oldItem is WatchlistItem.EventItem && newItem is WatchlistItem.EventItem ->
                oldItem.event.name() == newItem.event.name() &&
                        oldItem.event.date() == newItem.event.date() &&
                        oldItem.event.time() == newItem.event.time()

            oldItem is WatchlistItem.ShowAllItem && newItem is WatchlistItem.ShowAllItem ->
                true

            else -> false
        }
    }
}
