/*
 * Names the chart time spans and maps menu item ids to spans and spans to string resources. It
 * also turns a span into a start/end pair of epoch seconds that ends now. The menu and name
 * mappings cover only DAILY through FIVE_YEARS plus ALL, and they throw for any other input.
 */
package com.Synovel.presentation.asset_detail

import com.Synovel.R
import java.util.Calendar

enum class GraphInterval {
    NONE,
    LIVE,
    DAILY,
    WEEKLY,
    MONTHLY,
    THREE_MONTHS,
    SIX_MONTHS,
    YEARLY,
    FIVE_YEARS,
    TEN_YEARS,
    ALL;

    companion object {

        /**
         * Throws IllegalArgumentException for an unknown id; no menu id yields NONE, LIVE or
         * TEN_YEARS.
         */
        fun fromMenuId(menuId: Int): GraphInterval {
            return when (menuId) {
                R.id.action_today -> DAILY
                R.id.action_weekly -> WEEKLY
                R.id.action_monthly -> MONTHLY
                R.id.action_three_months -> THREE_MONTHS
                R.id.action_six_months -> SIX_MONTHS
                R.id.action_yearly -> YEARLY
                R.id.action_five_years -> FIVE_YEARS
                R.id.action_all_time -> ALL
                else -> throw IllegalArgumentException("Invalid menu item ID")
            }
        }

        /**
         * Returns a string resource id, not text; NONE, LIVE and TEN_YEARS throw.
         */
        fun getNameFromGraphInterval(graphInterval: GraphInterval): Int {
            return when (graphInterval) {
                DAILY -> R.string.today
                WEEKLY -> R.string.this_week
                MONTHLY -> R.string.this_month
                THREE_MONTHS -> R.string.three_months
                SIX_MONTHS -> R.string.six_months
                YEARLY -> R.string.one_year
                FIVE_YEARS -> R.string.five_years
                ALL -> R.string.all
                else -> throw IllegalArgumentException("Invalid graph interval")
            }
        }

        /**
         * Both values are whole seconds. The start is found by stepping now back in the local
         * calendar, so one month back from 31 March lands on the last day of February.
         */
        fun calculateTimestampsFrom(graphInterval: GraphInterval): Pair<Long, Long> {
            val calendar = Calendar.getInstance()
            // Now is read before any add, since the when block moves the calendar backward.
            val currentTime = calendar.timeInMillis
            val toTime = currentTime / 1000 // Current epoch time in seconds

            var fromTime: Long = 0 // Initialize fromTime outside the when block

            when (graphInterval) {
                DAILY -> {
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    fromTime = calendar.timeInMillis / 1000
                }

                WEEKLY -> {
                    calendar.add(Calendar.WEEK_OF_YEAR, -1)
                    fromTime = calendar.timeInMillis / 1000
                }

                MONTHLY -> {
                    calendar.add(Calendar.MONTH, -1)
                    fromTime = calendar.timeInMillis / 1000
                }

                THREE_MONTHS -> {
                    calendar.add(Calendar.MONTH, -3)
                    fromTime = calendar.timeInMillis / 1000
                }

                SIX_MONTHS -> {
                    calendar.add(Calendar.MONTH, -6)
                    fromTime = calendar.timeInMillis / 1000
                }

                YEARLY -> {
                    calendar.add(Calendar.YEAR, -1)
                    fromTime = calendar.timeInMillis / 1000
                }

                FIVE_YEARS -> {
                    calendar.add(Calendar.YEAR, -5)
                    fromTime = calendar.timeInMillis / 1000
                }

                LIVE -> {
                    // Goes one hour back without the calendar. For example, toTime 7200 gives 7200
                    // - 3600 = 3600.
                    fromTime = toTime - (1 * 60 * 60)
                }

                TEN_YEARS -> {
                    calendar.add(Calendar.YEAR, -10)
                    fromTime = calendar.timeInMillis / 1000
                }

                else -> {
                    // no-op
                }
            }

            // NONE and ALL reach here with fromTime still 0, giving the pair (0, now).
            return Pair(fromTime, toTime)
        }
    }
}
