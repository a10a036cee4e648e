/*
 * Tells DiffUtil how to compare calendar event rows: identity by country code, event and date
 * together, contents by equals.
 */
package com.Synovel.presentation.home_v2.calendar

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * Events are matched by the same fields the adapter builds their stable ids from.
 */
internal object CalendarEventDiff : DiffUtil.ItemCallback<WatchlistUIModel.CalendarEventItemUIModel>() {

    override fun areItemsTheSame(
        oldItem: WatchlistUIModel.CalendarEventItemUIModel,
        newItem: WatchlistUIModel.CalendarEventItemUIModel
    ): Boolean = oldItem.countryCode == newItem.countryCode && oldItem.event == newItem.event && oldItem.date == newItem.date

    /**
     * Example: same country code, event and date but another field changed counts as the same item
     * with new contents, so it is updated in place.
     */
    override fun areContentsTheSame(
        oldItem: WatchlistUIModel.CalendarEventItemUIModel,
        newItem: WatchlistUIModel.CalendarEventItemUIModel
    ): Boolean = oldItem == newItem
}
