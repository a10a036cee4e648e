/*
 * Binds one economic calendar event into a horizontal row: the event name with an importance icon
 * at its end, the country, the previous value, a formatted date and a circular flag image. bind
 * fills these views from the model on each call. formatDate chooses between a time-only and a full
 * date by comparing the event with the device's current date. updateDrawableImportance picks the
 * trailing icon.
 */
package com.Synovel.presentation.home_v2.calendar

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.R
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.databinding.ItemHomeCalendarEventItemBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

import java.util.Calendar
import java.util.Locale

/**
 * Horizontal item binder. Built to be used inside CalendarEventsViewHolder's nested adapter.
 *
 * Event name gets an importance icon as drawableEnd.
 */
internal class CalendarEventItemViewHolder(
    private val binding: ItemHomeCalendarEventItemBinding,
    private var onItemClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is attached once at construction, so rebinding never stacks listeners; the
     * click carries no item data.
     */
    init {
        binding.root.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    fun bind(item: WatchlistUIModel.CalendarEventItemUIModel) {
        binding.tvEventName.text = item.event
        // Only importance 1, 2 and 3 set an icon; any other value leaves the name's compound
        // drawables as they were.
        updateDrawableImportance(item.importance)
        binding.tvCountry.text = item.country
        binding.tvPrevious.text = item.previous
        binding.tvDate.text = formatDate(item.date)

        binding.imgFlag.loadImageCircle(item.countryFlagUrl)
    }

    // Timestamp is in seconds; events of today show only the time
    private fun formatDate(timestamp: Long): String {
        val today = Calendar.getInstance()
        val eventDate = Calendar.getInstance().apply {
            // Calendar expects milliseconds, so for example 1700000000 seconds becomes
            // 1700000000000.
            timeInMillis = timestamp * 1000
        }

        // Day-of-year alone would match the same date in another year, so the year must match too.
        val isToday = today.get(Calendar.DAY_OF_YEAR) == eventDate.get(Calendar.DAY_OF_YEAR) &&
                today.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)

        return if (isToday) {
            timestamp.convertTimestampToDate("HH:mm", Locale.getDefault())
        } else {
            timestamp.convertTimestampToDate("dd MMM yyyy", Locale.getDefault())
        }
    }

    private fun updateDrawableImportance(importance: Int) {
        // The icon is placed in the end slot (third argument), and the zeros leave the other sides
        // without a drawable.
        when(importance) {
            1 -> {
                binding.tvEventName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_importance_level_low, 0
                )
            }
            2 -> {
                binding.tvEventName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_importance_level_medium, 0
                )
            }
            3 -> {
                binding.tvEventName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_importance_level_high, 0
                )
            }
        }
    }
}
