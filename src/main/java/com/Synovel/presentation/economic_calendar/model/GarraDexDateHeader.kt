/*
 * Wraps a single date string as an immutable value with data-class equality.
 */
package com.Synovel.presentation.economic_calendar.model

data class GarraDexDateHeader(val dateStr: String)
