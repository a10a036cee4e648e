package com.Synovel.data.remote.dto.news_analysis

import json.JsonKey

/**
 * Every field defaults to null, so a response missing either key still deserializes.
 */
data class UserNewsReactionDto(
    @JsonKey("news_id") val newsId: Int? = null,
    @JsonKey("reaction") val reaction: String? = null,
)
