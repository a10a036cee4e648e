package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.CalendarEvent
import com.google.gson.annotations.SerializedName

/**
 * One economic calendar event; date is a Unix timestamp in seconds.
 */
data class CalendarEventDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("date") var date: Long? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    @SerializedName("period") var period: String? = null,
    @SerializedName("event") var event: String? = null,
    @SerializedName("importance") var importance: Int? = null,
    @SerializedName("market_effect") var marketEffect: Int? = null,
    @SerializedName("forecast") var forecast: String? = null,
    @SerializedName("actual") var actual: String? = null,
    @SerializedName("previous") var previous: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("date_str") var dateStr: String? = null,
    @SerializedName("country_flag") var countryFlag: String? = null
) {
    /**
     * The text fields pass through orEmpty, so a missing "forecast" becomes an empty string. event
     * is the one field passed on as is and can stay null. date, importance and marketEffect go
     * through orZero.
     */
    fun toDomain() = CalendarEvent(
        id = id.orEmpty(),
        date = date.orZero(),
        countryCode = countryCode.orEmpty(),
        period = period.orEmpty(),
        event = event,
        importance = importance.orZero(),
        marketEffect = marketEffect.orZero(),
        forecast = forecast.orEmpty(),
        actual = actual.orEmpty(),
        previous = previous.orEmpty(),
        country = country.orEmpty(),
        dateStr = dateStr.orEmpty(),
        countryFlag = countryFlag.orEmpty()
    )
}
