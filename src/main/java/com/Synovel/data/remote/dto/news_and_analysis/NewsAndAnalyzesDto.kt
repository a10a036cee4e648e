/*
 * Converts a news or analysis item deserialized by Gson into the domain NewsAndAnalysis model.
 * Missing text fields become empty strings, and the id goes through toIntOrZero.
 */
package com.Synovel.data.remote.dto.news_and_analysis

import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.news_analysis_model.NewsAndAnalysis
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a JSON key that is absent leaves its field null
 * until mapping.
 */
data class NewsAndAnalyzesDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("category_short_name") var categoryShortName: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("ago") var ago: String? = null,
) {
    /**
     * A category of "gi" becomes "Gİ", not "GI". A null category skips uppercase and yields an
     * empty string.
     */
    fun toNewsAndAnalyzes(): NewsAndAnalysis {
        // publishDateStr is filled from the relative "ago" text.
        return NewsAndAnalysis(
            id = id.toIntOrZero(),
            title = title.orEmpty(),
            imageUrl = image.orEmpty(),
            type = type.orEmpty(),
            publishDateStr = ago.orEmpty(),
            // Upper-cased with Turkish casing rules (dotted/dotless i)
            categoryShortName = categoryShortName?.uppercase(Locale.forLanguageTag("tr-TR")).orEmpty()
        )
    }
}
