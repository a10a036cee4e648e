/*
 * Shows one list that mixes date headers and calendar events, with updates diffed by
 * CalendarDiffCallback. The item's class picks the view type, the view type picks which holder is
 * inflated, and binding casts the holder back by the item's class. The checks in getItemViewType
 * and onBindViewHolder must therefore stay in step.
 */
package com.Synovel.presentation.economic_calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutItemGarraDexDateTitleBinding
import com.Synovel.databinding.LayoutItemGarraDexEventBinding
import com.Synovel.domain.model.CalendarEvent
import com.Synovel.presentation.garraDex.model.GarraDexDateTitleViewModel
import com.Synovel.presentation.garraDex.viewHolders.GarraDexDateTitleViewHolder
import com.Synovel.presentation.economic_calendar.model.GarraDexDateHeader

class GarraDexAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(CalendarDiffCallback()) {

    /**
     * An item of any other class falls back to the event type, but onBindViewHolder then binds
     * nothing to it.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is GarraDexDateHeader -> VIEW_TYPE_DATE_HEADER
        is CalendarEvent -> VIEW_TYPE_EVENT
        else -> VIEW_TYPE_EVENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_DATE_HEADER) {
            // Passing false keeps the view detached, because RecyclerView attaches it itself.
            GarraDexDateTitleViewHolder(
                LayoutItemGarraDexDateTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            CalendarEventViewHolder(
                LayoutItemGarraDexEventBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only because getItemViewType chose the matching holder for this
        // position. A header is bound through a GarraDexDateTitleViewModel built from its dateStr
        // alone.
        when (val item = getItem(position)) {
            is GarraDexDateHeader -> (holder as GarraDexDateTitleViewHolder).bind(GarraDexDateTitleViewModel(item.dateStr))
            is CalendarEvent -> (holder as CalendarEventViewHolder).bind(item)
        }
    }

    companion object {
        private const val VIEW_TYPE_DATE_HEADER = 0
        private const val VIEW_TYPE_EVENT = 1
    }
}
