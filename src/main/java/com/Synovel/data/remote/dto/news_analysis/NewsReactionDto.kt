/*
 * Gson maps a reaction JSON object into this nullable DTO, and the extension below turns it into a
 * non-null domain value.
 */
package com.Synovel.data.remote.dto.news_analysis

import com.Synovel.common.utils.extension.orDefault
import com.Synovel.domain.model.news_analysis.NewsReaction
import com.google.gson.annotations.SerializedName

data class NewsReactionDto(
    @SerializedName("reaction")
    val reaction: String? = null,
    @SerializedName("count")
    val count: Int? = null
)

/**
 * A null reaction becomes an empty string, and a null count takes the orDefault fallback.
 */
fun NewsReactionDto.toNewsReaction() = NewsReaction(
    reaction = reaction.orEmpty(),
    count = count.orDefault(),
)
