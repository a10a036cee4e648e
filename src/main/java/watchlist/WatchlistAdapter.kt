/*
 * Shows a submitted list of watchlist rows in a RecyclerView and diffs list updates with
 * WatchlistDiffCallback. Each row maps to a view type, which decides the binding inflated and the
 * view holder that wraps it. Event holders are bound with their event on every bind, while the
 * show-all holder receives its click handler at creation and needs no binding. Stable ids come
 * from row content, so RecyclerView can match views across changes.
 */
package watchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.HomeCalendarShowAllItemBinding
import com.Synovel.databinding.ItemHomeCalendarEventItemBinding

class WatchlistAdapter(
    private val onEventClick: (() -> Unit)?,
    private val onShowAllClick: () -> Unit
) : ListAdapter<WatchlistItem, RecyclerView.ViewHolder>(WatchlistDiffCallback) {

    companion object {
        private const val VIEW_TYPE_EVENT_ITEM = 0
        private const val VIEW_TYPE_SHOW_ALL = 1
    }

    init {
        // Stable ids require getItemId to return the same id for the same row across updates.
        setHasStableIds(true)
        // Scroll state is restored only once the adapter holds items, not against an empty list.
        stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }


    override fun getItemId(position: Int): Long {
        // An event's id is the hash of its name, date and time joined with underscores, so two
        // events with equal values in all three fields get the same id.
        return when (val item = getItem(position)) {
            is WatchlistItem.EventItem -> (
                    item.event.name() + "_" +
                            item.event.date() + "_" +
                            item.event.time()
                    ).hashCode().toLong()

            is WatchlistItem.ShowAllItem -> 1363982656L
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WatchlistItem.EventItem -> VIEW_TYPE_EVENT_ITEM
            is WatchlistItem.ShowAllItem -> VIEW_TYPE_SHOW_ALL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the show-all type is treated as an event row.
        return if (viewType == VIEW_TYPE_SHOW_ALL) {
            val binding = HomeCalendarShowAllItemBinding.inflate(
                inflater,
                parent,
                false
            )
            ShowAllViewHolder(binding, onShowAllClick)
        } else {
            val binding = ItemHomeCalendarEventItemBinding.inflate(inflater, parent, false)
            // Wraps the nullable handler, so the holder always gets a callable lambda that does
            // nothing when onEventClick is null.
            EventItemViewHolder(binding, {
                onEventClick?.invoke()
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The show-all row has nothing to bind; its click handler was passed in at creation.
        when (val item = getItem(position)) {
            is WatchlistItem.EventItem -> (holder as EventItemViewHolder).bind(item.event)
            is WatchlistItem.ShowAllItem -> {}
        }
    }
}
