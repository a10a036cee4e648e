/*
 * Gives Unix-second timestamps for chart ranges: the current time, and for a GraphInterval the
 * moment one interval ago, found with Calendar arithmetic in the default time zone.
 */
package com.Synovel.common.utils

import com.Synovel.presentation.asset_detail.GraphInterval
import java.util.Calendar

/**
 * Integer division drops the milliseconds, so 1700000000999 ms becomes 1700000000 s.
 */
val currentTimestamp: Long get() = Calendar.getInstance().timeInMillis / 1000

fun getStartTimestamp(graphInterval: GraphInterval): Long {
    val calendar = Calendar.getInstance()

    when (graphInterval) {
        GraphInterval.DAILY -> calendar.add(Calendar.DAY_OF_YEAR, -1)
        GraphInterval.WEEKLY -> calendar.add(Calendar.WEEK_OF_YEAR, -1)
        GraphInterval.MONTHLY -> calendar.add(Calendar.MONTH, -1)
        // Calendar clamps the day of month, so 31 May minus three months gives the last day of
        // February.
        GraphInterval.THREE_MONTHS -> calendar.add(Calendar.MONTH, -3)
        GraphInterval.SIX_MONTHS -> calendar.add(Calendar.MONTH, -6)
        GraphInterval.YEARLY -> calendar.add(Calendar.YEAR, -1)
        GraphInterval.FIVE_YEARS -> calendar.add(Calendar.YEAR, -5)
        else -> return 0L
    }

    return calendar.timeInMillis / 1000
}
