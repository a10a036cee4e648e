/*
 * Holds one calendar event's date, country and figures as read-only values.
 */
package com.Synovel.domain.model

data class CalendarEvent(
    val id: String,
    val date: Long,
    val countryCode: String,
    val period: String,
    val event: String?,
    val importance: Int,
    val marketEffect: Int,
    val forecast: String,
    val actual: String,
    val previous: String,
    val country: String,
    val dateStr: String,
    val countryFlag: String
)
