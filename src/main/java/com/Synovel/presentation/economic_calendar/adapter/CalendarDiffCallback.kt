/*
 * Tells DiffUtil how to match and compare rows of a list that mixes date headers and calendar
 * events typed as Any. Headers match by dateStr and events by id, while a header and an event
 * never match, so a row that changes kind becomes a removal plus an insertion.
 */
package com.Synovel.presentation.economic_calendar.adapter

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.domain.model.CalendarEvent
import com.Synovel.presentation.economic_calendar.model.GarraDexDateHeader

class CalendarDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when {
            oldItem is GarraDexDateHeader && newItem is GarraDexDateHeader -> {
                oldItem.dateStr == newItem.dateStr
            }

            oldItem is CalendarEvent && newItem is CalendarEvent -> {
                oldItem.id == newItem.id
            }

            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return when {
            // Only the three figures are compared, so a change to any other event field does not
            // rebind the row.
            oldItem is CalendarEvent && newItem is CalendarEvent -> {
                oldItem.actual == newItem.actual &&
                        oldItem.forecast == newItem.forecast &&
                        oldItem.previous == newItem.previous
            }

            oldItem is GarraDexDateHeader && newItem is GarraDexDateHeader -> {
                oldItem.dateStr == newItem.dateStr
            }

            else -> false
        }
    }
}
