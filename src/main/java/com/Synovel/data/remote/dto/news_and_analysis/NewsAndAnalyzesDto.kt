package com.Synovel.data.remote.dto.news_and_analysis

import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.news_analysis_model.NewsAndAnalysis
import java.util.Locale
import json.JsonKey

/**
 * Every field is nullable with a null default so partial JSON still parses; toNewsAndAnalyzes
 * supplies the fallbacks.
 */
data class NewsAndAnalyzesDto(
    @JsonKey("id") var id: Int? = null,
    @JsonKey("title") var title: String? = null,
    @JsonKey("image") var image: String? = null,
    @JsonKey("category_short_name") var categoryShortName: String? = null,
    @JsonKey("type") var type: String? = null,
    @JsonKey("ago") var ago: String? = null,
) {
    /**
     * A missing id maps to 0 and missing strings map to empty strings.
     */
    fun toNewsAndAnalyzes(): NewsAndAnalysis {
        // categoryName is filled from type, not categoryShortName, and publishDate from the
        // relative "ago" text.
        return NewsAndAnalysis(
            id = id.toIntOrZero(),
            title = title.orEmpty(),
            image = image.orEmpty(),
            categoryName = type.orEmpty(),
            publishDate = ago.orEmpty(),
            // Upper-cased with Turkish casing rules (dotted/dotless i)
            categoryShortName = categoryShortName?.uppercase(Locale.forLanguageTag("tr-TR")).orEmpty()
        )
    }
}
