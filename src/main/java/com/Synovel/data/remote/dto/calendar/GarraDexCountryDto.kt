/*
 * Maps a parsed country entry into the domain filter country, passing code then name by position
 * and turning nulls into empty strings.
 */
package com.Synovel.data.remote.dto.calendar

import com.Synovel.domain.model.GarraDexFilterCountry
import com.google.gson.annotations.SerializedName

data class GarraDexCountryDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
) {
    fun toGarraDexFilterCountry(): GarraDexFilterCountry {
        return GarraDexFilterCountry(
            code.orEmpty(),
            name.orEmpty()
        )
    }
}
