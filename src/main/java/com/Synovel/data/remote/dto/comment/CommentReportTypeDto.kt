/*
 * Maps a parsed report reason into the domain CommentReportType, passing type, title and the
 * info-field flag by position.
 */
package com.Synovel.data.remote.dto.comment

import com.Synovel.domain.model.comment.CommentReportType
import com.google.gson.annotations.SerializedName

data class CommentReportTypeDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("info_field")
    val infoField: Boolean? = null
) {
    fun toCommentReportType(): CommentReportType {
        return CommentReportType(
            type.orEmpty(),
            title.orEmpty(),
            infoField ?: false
        )
    }

}
