/*
 * Holds the parsed comment list and total count, either of which is null when missing from the
 * JSON.
 */
package com.Synovel.data.remote.dto.comment

import com.google.gson.annotations.SerializedName

data class CommentsResponseDto(
    @SerializedName("comments")
    val comments: List<CommentDto>? = null,
    @SerializedName("total")
    val total: Int? = null
)
