package com.Synovel.domain.model.comment

/**
 * One comment as the backend sends it; userVote is the signed-in user's own vote on it.
 */
data class Comment(
    val id: Int,
    val text: String,
    val insertDate: Long,
    val voteUp: Int,
    val voteDown: Int,
    val replyCount: Int,
    val user: CommentUser?,
    val userVote: VoteType,
    val formattedTimestamp: String? = null
)
