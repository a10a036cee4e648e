/*
 * Maps a JSON section's title and HTML to a domain Section, turning missing values into empty
 * strings.
 */
package com.Synovel.data.remote.dto

import com.Synovel.domain.model.ipo.Section
import com.google.gson.annotations.SerializedName

data class SectionsDto(
    @SerializedName("title") var title: String? = null,
    @SerializedName("html") var html: String? = null
) {
    fun toSection(): Section {
        return Section(title.orEmpty(), html.orEmpty())
    }
}
