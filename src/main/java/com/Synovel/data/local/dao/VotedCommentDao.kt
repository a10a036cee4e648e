/*
 * Declares Room access to voted_comments rows looked up by comment_id: replacing inserts of one or
 * many rows, a full read, a single-row read, and deletes by id or of the whole table.
 */
package com.Synovel.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.Synovel.data.local.enitity.VotedCommentEntity

@Dao
interface VotedCommentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllVotedComments(votedComments: List<VotedCommentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVotedComment(votedComment: VotedCommentEntity)

    @Query("SELECT * FROM voted_comments")
    suspend fun getAllVotedComments(): List<VotedCommentEntity>

    @Query("DELETE FROM voted_comments WHERE comment_id = :commentId")
    suspend fun deleteVotedCommentById(commentId: Int)

    @Query("DELETE FROM voted_comments")
    suspend fun deleteAllVotedComments()

    /**
     * Returns null when no row has this comment_id.
     */
    @Query("SELECT * FROM voted_comments WHERE comment_id = :commentId")
    suspend fun getVotedCommentById(commentId: Int): VotedCommentEntity?
}
