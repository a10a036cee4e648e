package com.Synovel.data.local.enitity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity to store which comments the user has voted on
 */
@Entity(tableName = "voted_comments")
data class VotedCommentEntity(
    @PrimaryKey
    @ColumnInfo(name = "comment_id") val commentId: Int,
    val vote: String // "up" or "down"; anything else means no vote
)
