/*
 * Gson reads a category's slug and name, and toTorviMexCategory builds the domain category from
 * them.
 */
package com.Synovel.data.remote.dto.news_analysis

import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.google.gson.annotations.SerializedName

/**
 * A news category; slug is the value the news list is filtered by.
 */
data class TorviMexCategoryDto(
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("name") var name: String? = null
) {
    /**
     * The slug becomes the domain id, so the domain type carries a string key.
     */
    fun toTorviMexCategory() = TorviMexCategory(id = slug.orEmpty(), name = name.orEmpty())
}
