/*
 * Gson reads an author profile with its text, contact, image and link fields, and toAuthor copies
 * every one of them into Author.
 */
package com.Synovel.data.remote.dto.news_analysis

import com.Synovel.common.utils.extension.orDefaultId
import com.Synovel.domain.model.news_analysis.Author
import com.google.gson.annotations.SerializedName

data class AuthorDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("info") var info: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("desktop_url") var desktopUrl: String? = null,
    @SerializedName("mobile_url") var mobileUrl: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null
) {
    /**
     * Each of the eight strings falls back to an empty string through orEmpty, and the id alone
     * goes through orDefaultId. image and imageUrl stay separate fields and are never merged.
     */
    fun toAuthor() = Author(
        id = id.orDefaultId(),
        name = name.orEmpty(),
        image = image.orEmpty(),
        info = info.orEmpty(),
        email = email.orEmpty(),
        slug = slug.orEmpty(),
        desktopUrl = desktopUrl.orEmpty(),
        mobileUrl = mobileUrl.orEmpty(),
        imageUrl = imageUrl.orEmpty()
    )
}
