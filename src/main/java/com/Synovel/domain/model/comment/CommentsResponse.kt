package com.Synovel.domain.model.comment

/**
 * One page of comments; total counts every comment of the object, not only this page.
 */
data class CommentsResponse(
    val comments: List<Comment>,
    val total: Int
)
