/*
 * Turns a compact socket news payload into the domain NewsAndAnalysis model. Gson binds the
 * single-letter JSON keys to nullable fields, and any missing value becomes 0 or an empty string.
 */
package com.Synovel.data

import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.timeAgo
import com.Synovel.domain.model.news_analysis_model.NewsAndAnalysis
import java.util.Locale
import com.google.gson.annotations.SerializedName
import androidx.core.os.LocaleListCompat

data class SocketNews(
    @SerializedName("i")
    var id: Int? = null,
    @SerializedName("n")
    var title: String? = null,
    @SerializedName("p")
    var imageURL: String? = null,
    @SerializedName("t")
    var type: String? = null,
    @SerializedName("c")
    var section: String? = null,
    @SerializedName("a")
    var time: String? = null,
    @SerializedName("ts")
    var timeStamp: Long? = null,
) {
    fun toNewsAndAnalysis(): NewsAndAnalysis =
        NewsAndAnalysis(
            id = id.orZero(),
            title = title.orEmpty(),
            imageUrl = imageURL.orEmpty(),
            type = type.orEmpty(),
            publishDateStr = timeStamp?.timeAgo().orEmpty(),
            categoryShortName = section?.uppercase(LocaleListCompat.forLanguageTags("tr-TR").get(0) ?: Locale.getDefault()).orEmpty(),
        )
}
