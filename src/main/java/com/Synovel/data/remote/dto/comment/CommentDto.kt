/*
 * Converts a parsed comment into the domain Comment, giving each missing field a default and
 * handing the nested user to CommentUserDto. The properties are var, and toComment reads whatever
 * values they hold when it is called.
 */
package com.Synovel.data.remote.dto.comment

import com.Synovel.common.utils.extension.orMinValue
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.comment.Comment
import com.Synovel.domain.model.comment.VoteType
import com.google.gson.annotations.SerializedName

data class CommentDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("insert_date")
    var insertDate: Long? = null,
    @SerializedName("vote_up")
    var voteUp: Int? = null,
    @SerializedName("vote_down")
    var voteDown: Int? = null,
    @SerializedName("reply_count")
    var replyCount: Int? = null,
    @SerializedName("user")
    var user: CommentUserDto? = null,
    @SerializedName("user_vote")
    var userVote: String? = null
) {

    fun toComment(): Comment {
        return Comment(
            id = id.orMinValue(),
            text = text.orEmpty(),
            insertDate = insertDate.orMinValue(),
            voteUp = voteUp.orZero(),
            voteDown = voteDown.orZero(),
            replyCount = replyCount.orZero(),
            user = user?.toCommentUser(),
            userVote = when (userVote) {
                "up" -> {
                    VoteType.UP
                }
                "down" -> {
                    VoteType.DOWN
                }
                else -> {
                    VoteType.NONE
                }
            }
        )
    }
}
