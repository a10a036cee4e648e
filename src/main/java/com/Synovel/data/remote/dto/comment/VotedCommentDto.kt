/*
 * Gson-mapped record pairing a comment's numeric id with its vote, kept as a raw string.
 */
package com.Synovel.data.remote.dto.comment

import com.google.gson.annotations.SerializedName

data class VotedCommentDto(
    @SerializedName("comment_id")
    val commentId: Int,
    @SerializedName("vote")
    val vote: String
)
