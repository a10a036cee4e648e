/*
 * Holds one article as Gson reads it from JSON and turns it into the domain Article, with each
 * missing string becoming empty and the numbers going through orZero. Only the nested publisher's
 * name is kept.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.Article
import com.google.gson.annotations.SerializedName

data class ArticleDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("publish_date_str") var publishDateStr: String? = null,
    @SerializedName("update_date_str") var updateDateStr: String? = null,
    @SerializedName("mobile_url") var mobileUrl: String? = null,
    @SerializedName("reading_time") var readingTime: Int? = null,
    @SerializedName("publisher") var publisher: Publisher? = null
) {
    /**
     * Builds a new Article on each call. A missing publisher and a publisher with a null name both
     * give an empty publisherName.
     */
    fun toArticle(): Article {
        return Article(
            id = id.orZero(),
            title = title ?: "",
            image = image ?: "",
            publishDateStr = publishDateStr ?: "",
            updateDateStr = updateDateStr ?: "",
            content = content ?: "",
            mobileUrl = mobileUrl ?: "",
            readingTime = readingTime.orZero(),
            publisherName = publisher?.name ?: ""
        )
    }

    data class Publisher(
        @SerializedName("name") var name: String? = null
    )
}
