/*
 * Plain holder for a comment's author: an id, a username and a Premium value.
 */
package com.Synovel.domain.model.comment

import com.Synovel.domain.model.Premium

data class CommentUser(
    val id: Int,
    val username: String,
    val premium: Premium
)
