/*
 * Feeds calendar event models to CalendarEventItemViewHolder rows, letting ListAdapter diff them
 * with CalendarEventDiff. Stable ids keep rows tied to their events across list updates. Every row
 * shares one click callback that carries no item data.
 */
package com.Synovel.presentation.home_v2.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.Synovel.databinding.ItemHomeCalendarEventItemBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * Horizontal adapter for the nested calendar events list.
 */
internal class CalendarEventsHorizontalAdapter(
    private var onItemClick: (() -> Unit)?
) : ListAdapter<WatchlistUIModel.CalendarEventItemUIModel, CalendarEventItemViewHolder>(CalendarEventDiff) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Build a deterministic id from the event fields
        return (item.countryCode + "_" + item.event + "_" + item.date).hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarEventItemViewHolder {
        val binding = ItemHomeCalendarEventItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The lambda reads onItemClick when the click happens, not when the holder is created.
        return CalendarEventItemViewHolder(binding) {
            onItemClick?.invoke()
        }
    }

    override fun onBindViewHolder(holder: CalendarEventItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
