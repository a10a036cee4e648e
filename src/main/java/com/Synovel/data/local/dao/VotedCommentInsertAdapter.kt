/*
 * Supplies the INSERT OR REPLACE SQL and bindings that VotedCommentDao_Impl uses for
 * voted_comments rows: commentId is widened to Long at position 1 and vote is bound as text at
 * position 2.
 */
package com.Synovel.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.Synovel.data.local.enitity.VotedCommentEntity

internal class VotedCommentInsertAdapter : EntityInsertAdapter<VotedCommentEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `voted_comments` (`comment_id`,`vote`) VALUES (?,?)"

  public override fun bind(statement: SQLiteStatement, entity: VotedCommentEntity) {
    statement.bindLong(1, entity.commentId.toLong())
    statement.bindText(2, entity.vote)
  }
}
