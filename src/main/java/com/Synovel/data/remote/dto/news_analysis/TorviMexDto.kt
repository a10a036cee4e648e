/*
 * Gson parses a news item from JSON into a mutable DTO, which toTorviMex converts into the domain
 * TorviMex. Nested items in previous and next use this same DTO and are converted recursively, so
 * one call converts the whole tree. Authors, related assets and reactions go through their own DTO
 * converters.
 */
package com.Synovel.data.remote.dto.news_analysis

import com.Synovel.common.utils.extension.orDefaultId
import com.Synovel.data.remote.dto.asset.AssetDto
import com.Synovel.domain.model.news_analysis.Author
import com.Synovel.domain.model.news_analysis.TorviMex
import com.google.gson.annotations.SerializedName

/**
 * List fields start as empty lists, so a missing JSON key maps to an empty list rather than null.
 */
data class TorviMexDto(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("update_date_str")
    var updateDateStr: String? = null,

    @SerializedName("publish_date_str")
    var publishDateStr: String? = null,

    @SerializedName("mobile_url")
    var mobileUrl: String? = null,

    @SerializedName("previous")
    var previous: List<TorviMexDto> = ArrayList(),

    @SerializedName("next")
    var next: List<TorviMexDto> = ArrayList(),

    @SerializedName("author")
    var author: AuthorDto? = null,

    @SerializedName("related_assets")
    var relatedAssets: List<AssetDto.RelatedAssetDto> = ArrayList(),

    @SerializedName("category_short_name")
    var categoryShortName: String? = null,

    @SerializedName("ago")
    var ago: String? = null,

    @SerializedName("reading_time")
    var readingTime: Int? = null,

    @SerializedName("reactions")
    var reactions: List<NewsReactionDto> = ArrayList()
) {
    /**
     * Null strings become empty strings, id and readingTime share the orDefaultId fallback, and a
     * null author becomes a default Author(). Lists are mapped element by element, keeping their
     * order.
     */
    fun toTorviMex(): TorviMex =
        TorviMex(
            id = id.orDefaultId(),
            type = type.orEmpty(),
            title = title.orEmpty(),
            content = content.orEmpty(),
            image = image.orEmpty(),
            updateDateStr = updateDateStr.orEmpty(),
            publishDateStr = publishDateStr.orEmpty(),
            mobileUrl = mobileUrl.orEmpty(),
            author = author?.toAuthor() ?: Author(),
            relatedAssets = relatedAssets.map { it.toRelatedAsset() },
            categoryShortName = categoryShortName.orEmpty(),
            ago = ago.orEmpty(),
            readingTime = readingTime.orDefaultId(),
            reactions = reactions.map { it.toNewsReaction() },
        ).also { torviMex ->
            torviMex.previous = previous.map { it.toTorviMex() }
            // previous and next are set after construction because the TorviMex constructor call
            // here doesn't take them; each nested call converts its own neighbours too.
            torviMex.next = next.map { it.toTorviMex() }
        }
}
