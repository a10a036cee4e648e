/*
 * Provides the concrete Room database for voted_comments, a table that maps an integer comment_id
 * primary key to a non-null TEXT vote. createOpenDelegate hands Room the hooks for the file's
 * lifecycle. They create the table and the master row holding the identity hash, drop the table on
 * reset, start invalidation tracking on open, and validate the table on disk against the two
 * expected columns. The DAO is built lazily from this instance and shared by all callers. The
 * string voted_comments is repeated in several places below, and all of them have to agree.
 */
package com.Synovel.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.local.dao.VotedCommentDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class VotedCommentDatabase_Impl : VotedCommentDatabase() {
  /**
   * Synchronized lazy initialisation builds the DAO once, on the first votedCommentDao call, even
   * under concurrent access.
   */
  private val votedCommentDaoLazy: Lazy<VotedCommentDao> = lazy {
    VotedCommentDao_Impl(this)
  }


  override fun clearAllTables() {
    // Only voted_comments is emptied. The master table keeps its hash.
    super.performClear(false, "voted_comments")
  }

  /**
   * An empty list is returned because no automatic migrations exist for this database.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 1. The first hash must equal what createAllTables writes into
    // room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "4c07f70bd18af13eb325b2e7ee0cfdba",
        "3eeb3c13a7c123c1c6070837b0e53bf1") {
      override fun createAllTables(connection: SQLiteConnection) {
        // comment_id is the single primary key, so each comment can hold at most one vote row, and
        // a second insert for the same id conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `voted_comments` (`comment_id` INTEGER NOT NULL, `vote` TEXT NOT NULL, PRIMARY KEY(`comment_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE leaves one master row under the fixed id, holding the delegate's first
        // hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c07f70bd18af13eb325b2e7ee0cfdba')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Drops voted_comments only, and createAllTables later rewrites the master row.
        connection.execSQL("DROP TABLE IF EXISTS `voted_comments`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on this connection so that observers of voted_comments are
        // notified of writes.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migrating. This schema declares no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // comment_id has to be an INTEGER NOT NULL column at key position 1, and vote a TEXT NOT
        // NULL column outside the key, at position 0.
        val _columnsVotedComments: Map<String, TableInfo.Column> = mapOf(
            "comment_id" to Column(
                name = "comment_id",
                type = "INTEGER",
                notNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "vote" to Column(
                name = "vote",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            )
        )
        // Empty sets require the table on disk to have no foreign keys and no indices.
        val _foreignKeysVotedComments: Set<ForeignKey> = mutableSetOf<ForeignKey>()
        val _indicesVotedComments: Set<Index> = mutableSetOf<Index>()
        val _infoVotedComments: TableInfo = TableInfo("voted_comments", _columnsVotedComments,
            _foreignKeysVotedComments, _indicesVotedComments)
        // Reads the actual definition of voted_comments from the connection.
        val _existingVotedComments: TableInfo = read(connection, "voted_comments")
        // For example, if vote were stored as INTEGER, or comment_id allowed NULL, the two
        // TableInfo values would differ and validation would fail.
        if (!_infoVotedComments.equals(_existingVotedComments)) {
          // The message gives the entity class name, then the expected and found descriptions for
          // comparison.
          return ValidationResult(false, """
              |voted_comments(com.Synovel.data.local.enitity.VotedCommentEntity).
              | Expected:
              |""".trimMargin() + _infoVotedComments + """
              |
              | Found:
              |""".trimMargin() + _existingVotedComments)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // There are no shadow tables or views, so invalidation covers voted_comments alone.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "voted_comments")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Registers the converters the DAO requires, so that the builder can check they were supplied.
    _typeConvertersMap.put(VotedCommentDao::class, VotedCommentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty, since no auto-migration specs exist.
    return _autoMigrationSpecsSet
  }

  public override fun votedCommentDao(): VotedCommentDao = votedCommentDaoLazy.value
}
