/*
 * Binds one CalendarEvent to its row: the name, the flag loaded as a circle, and the actual,
 * forecast and previous figures as text. The importance number goes through
 * ImportanceLevel.fromValue and a drawable map to an icon at the end of the name.
 */
package com.Synovel.presentation.economic_calendar.adapter

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.databinding.LayoutItemGarraDexEventBinding
import com.Synovel.domain.model.CalendarEvent
import com.Synovel.presentation.economic_calendar.model.ImportanceLevel

class CalendarEventViewHolder(private val binding: LayoutItemGarraDexEventBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CalendarEvent) = with(binding) {
        textViewEventName.text = item.event
        updateDrawableImportance(item.importance)
        imgFlag.loadImageCircle(item.countryFlag)
        textViewActual.text = item.actual
        textViewForecast.text = item.forecast
        textViewPrevious.text = item.previous
    }

    private fun updateDrawableImportance(importance: Int) = with(binding) {
        // When the level has no entry in the map, nothing is set and the recycled row keeps its
        // earlier icon.
        IMPORTANCE_DRAWABLES[ImportanceLevel.fromValue(importance)]?.also {
            // The arguments are left, top, right and bottom resource ids, where 0 means none.
            textViewEventName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, it, 0
            )
        }
    }

    companion object {
        private val IMPORTANCE_DRAWABLES = mapOf(
            ImportanceLevel.LOW to R.drawable.ic_importance_level_low,
            ImportanceLevel.MEDIUM to R.drawable.ic_importance_level_medium,
            ImportanceLevel.HIGH to R.drawable.ic_importance_level_high,
        )
    }
}
