/*
 * Abstract Room database exposing a voted-comment DAO and the name constant voted_comments, which
 * equals the implementation's table name.
 */
package com.Synovel.data.local.database

import androidx.room.RoomDatabase
import com.Synovel.data.local.dao.VotedCommentDao

abstract class VotedCommentDatabase : RoomDatabase() {
    abstract fun votedCommentDao(): VotedCommentDao

    companion object {
        const val VOTED_COMMENT_DATABASE_NAME = "voted_comments"
    }
}
