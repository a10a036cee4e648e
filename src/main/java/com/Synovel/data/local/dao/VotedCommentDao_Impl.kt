/*
 * Implements VotedCommentDao over a RoomDatabase, and every method runs its SQL through
 * performSuspending, which hands a connection to a block while the caller suspends. Writes pass
 * isReadOnly=false and inTransaction=true and share one insert adapter. Reads pass true and false,
 * prepare a statement, map rows by column name, and close the statement in finally.
 */
package com.Synovel.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.Synovel.data.local.enitity.VotedCommentEntity

import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
internal class VotedCommentDao_Impl(
  __db: RoomDatabase,
) : VotedCommentDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and used by both insert methods.
   */
  private val __insertAdapterOfVotedCommentEntity: EntityInsertAdapter<VotedCommentEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfVotedCommentEntity = VotedCommentInsertAdapter()
  }

  public override suspend fun insertAllVotedComments(votedComments: List<VotedCommentEntity>): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    // For a list, the adapter binds and steps its statement once per element, all inside the
    // transaction that performSuspending opens.
    __insertAdapterOfVotedCommentEntity.insert(_connection, votedComments)
  })

  public override suspend fun insertVotedComment(votedComment: VotedCommentEntity): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    __insertAdapterOfVotedCommentEntity.insert(_connection, votedComment)
  })

  public override suspend fun getAllVotedComments(): List<VotedCommentEntity> {
    val _sql: String = "SELECT * FROM voted_comments"
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): List<VotedCommentEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Looking columns up by name keeps the mapping correct in whatever order SELECT * returns
        // them, and a missing column throws.
        val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "comment_id")
        val _columnIndexOfVote: Int = getColumnIndexOrThrow(_stmt, "vote")
        val _result: MutableList<VotedCommentEntity> = mutableListOf<VotedCommentEntity>()
        // step() moves to the next row and returns false at the end, so an empty table gives an
        // empty list.
        while (_stmt.step()) {
          val _item: VotedCommentEntity
          val _tmpCommentId: Int
          // comment_id is read as a 64-bit Long and narrowed with toInt() to match the Int field.
          _tmpCommentId = _stmt.getLong(_columnIndexOfCommentId).toInt()
          val _tmpVote: String
          _tmpVote = _stmt.getText(_columnIndexOfVote)
          _item = VotedCommentEntity(_tmpCommentId, _tmpVote)
          _result.add(_item)
        }
        return _result
      }
      finally {
        // Closing in finally releases the statement even when a lookup or read throws.
        _stmt.close()
      }
    })
  }

  public override suspend fun deleteVotedCommentById(commentId: Int) {
    val _sql: String = "DELETE FROM voted_comments WHERE comment_id = ?"
    return performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indexes start at 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, commentId.toLong())
        // A single step runs the delete, and matching no rows is not an error.
        _stmt.step()
      }
      finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun deleteAllVotedComments() {
    val _sql: String = "DELETE FROM voted_comments"
    return performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      }
      finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun getVotedCommentById(commentId: Int): VotedCommentEntity? {
    val _sql: String = "SELECT * FROM voted_comments WHERE comment_id = ?"
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): VotedCommentEntity? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, commentId.toLong())
        val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "comment_id")
        val _columnIndexOfVote: Int = getColumnIndexOrThrow(_stmt, "vote")
        val _result: VotedCommentEntity?
        if (_stmt.step()) {
          val _tmpCommentId: Int
          _tmpCommentId = _stmt.getLong(_columnIndexOfCommentId).toInt()
          val _tmpVote: String
          _tmpVote = _stmt.getText(_columnIndexOfVote)
          _result = VotedCommentEntity(_tmpCommentId, _tmpVote)
        }
        else {
          _result = null
        }
        return _result
      }
      finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * The list is empty because the entity's columns are plain Int and String and need no type
     * converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
