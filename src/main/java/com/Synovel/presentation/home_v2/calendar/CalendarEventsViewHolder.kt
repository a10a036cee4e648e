package com.Synovel.presentation.home_v2.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Synovel.databinding.ItemHomeCalendarEventsBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * CalendarEventsViewHolder - Horizontal list for economic calendar events
 * Single responsibility: Binding + internal horizontal adapter + click routing.
 */
class CalendarEventsViewHolder(
    private val binding: ItemHomeCalendarEventsBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var adapter: CalendarEventsHorizontalAdapter? = null
    private var viewPool : RecyclerView.RecycledViewPool? = null

    var onCalendarClick : (() -> Unit)? = null

    init {
       setupRecyclerView()
    }

    private fun setupRecyclerView(){
        // The lambda reads onCalendarClick when clicked, so the callback can be assigned after
        // construction.
        adapter = CalendarEventsHorizontalAdapter {
            onCalendarClick?.invoke()
        }

        // The size limit applies to view type 0, the adapter's default, since it does not override
        // getItemViewType.
        viewPool = RecyclerView.RecycledViewPool().apply {
            // Keep more calendar item views cached.
            setMaxRecycledViews(0, 12)
        }

        binding.rvCalendarEvents.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 5
            }
            // The pool is created just above, so the non-null assertion cannot fail here.
            setRecycledViewPool(viewPool!!)
            adapter = this@CalendarEventsViewHolder.adapter
            // Fixed size and no animator avoid relayout and change animations each time the list
            // is submitted.
            setHasFixedSize(true)
            itemAnimator = null
            // Restore scroll state only once the adapter has items.
            this@CalendarEventsViewHolder.adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    /**
     * Bind calendar events data
     * @param item HomeCalendarEventsUIModel to display
     */
    fun bind(item: WatchlistUIModel.HomeCalendarEventsUIModel) {
        // Bind the event items to the horizontal RecyclerView
        adapter?.submitList(item.events)
    }
}
