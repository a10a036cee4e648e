/*
 * Groups a date's CalendarEvent list with its timestamp and date text.
 */
package com.Synovel.domain.model

data class CalendarEvents(
    val date: Long,
    val dateStr: String,
    val events: List<CalendarEvent>
)
