/*
 * Maps the author embedded in a comment payload into the domain CommentUser, and
 * CommentDto.toComment calls it for its user field.
 */
package com.Synovel.data.remote.dto.comment

import com.Synovel.common.utils.extension.orMinValue
import com.Synovel.data.remote.dto.PremiumDto
import com.Synovel.domain.model.Premium
import com.Synovel.domain.model.comment.CommentUser
import com.google.gson.annotations.SerializedName

data class CommentUserDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("premium")
    var premium: PremiumDto? = null
) {

    fun toCommentUser(): CommentUser {
        return CommentUser(
            id = id.orMinValue(),
            username = username.orEmpty(),
            premium = premium?.toPremium() ?: Premium()
        )
    }
}
