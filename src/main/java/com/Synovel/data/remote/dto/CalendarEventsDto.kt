package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.CalendarEvents
import com.google.gson.annotations.SerializedName

/**
 * The events of one day, as grouped by the batch calendar request.
 */
data class CalendarEventsDto(
    @SerializedName("date") var date: Long? = null,
    @SerializedName("date_str") var dateStr: String? = null,
    @SerializedName("events") var events: List<CalendarEventDto>? = null
) {
    fun toDomain() = CalendarEvents(
        date = date.orZero(),
        dateStr = dateStr.orEmpty(),
        events = events.orEmpty().map { it.toDomain() }
    )
}
