package com.Synovel.data.remote.dto.news_analysis

import json.JsonKey

/**
 * A missing source falls back to a default SourceDto, though an explicit null stays null.
 */
data class VideoDto(
    @JsonKey("id") var id: Int? = null,
    @JsonKey("source") var source: SourceDto? = SourceDto()
)
