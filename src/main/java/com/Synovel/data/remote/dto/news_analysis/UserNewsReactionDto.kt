/*
 * Holds a news id and reaction text read from JSON, both nullable.
 */
package com.Synovel.data.remote.dto.news_analysis

import com.google.gson.annotations.SerializedName

data class UserNewsReactionDto(
    @SerializedName("news_id") val newsId: Int? = null,
    @SerializedName("reaction") val reaction: String? = null,
)
