package com.Synovel.domain.model.comment

/**
 * A reason a comment can be reported for; infoField asks the user for a free-text note.
 */
data class CommentReportType(
    val type: String,
    val title: String,
    val infoField: Boolean
)
