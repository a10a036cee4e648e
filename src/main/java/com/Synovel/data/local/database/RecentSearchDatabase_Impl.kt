/*
 * Provides the concrete Room database for recentSearches, a single table keyed by asset_key. It
 * holds six non-null TEXT columns and a non-null INTEGER search_timestamp. Room calls
 * createOpenDelegate to obtain the lifecycle hooks. Those hooks create the table and the
 * identity-hash master row, drop the table on reset, start invalidation tracking on open, and
 * compare the table on disk with the expected definition. The DAO comes from a lazy holder built
 * on this instance, so all callers share it. The table name is written out separately in clearing,
 * SQL, validation and tracking, so every occurrence has to change together.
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
import com.Synovel.data.local.dao.RecentSearchDao
import com.Synovel.data.local.dao.RecentSearchDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentSearchDatabase_Impl : RecentSearchDatabase() {
  /**
   * The lazy block runs on the first call to recentSearchDao. Kotlin's default synchronized mode
   * guarantees a single DAO instance.
   */
  private val recentSearchDaoLazy: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao_Impl(this)
  }


  override fun clearAllTables() {
    // Empties recentSearches and nothing else. The identity hash in room_master_table is kept.
    super.performClear(false, "recentSearches")
  }

  /**
   * No automatic migrations are defined, so an empty list is returned regardless of the specs
   * argument.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 1. The first hash is the one createAllTables stores in
    // room_master_table, and the file's stored value is checked against it when the file is
    // opened.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "e4a63b9d1464d5d2b5fa23fc89ed2262",
        "5acd35b79f6f419aa4c1b72d1f1e3a5b") {
      override fun createAllTables(connection: SQLiteConnection) {
        // With asset_key as the only primary key, searching the same asset twice cannot produce
        // two rows; the second insert conflicts on that key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recentSearches` (`asset_key` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `asset_name` TEXT NOT NULL, `fullname` TEXT NOT NULL, `baseCurrencyImage` TEXT NOT NULL, `quoteCurrencyImage` TEXT NOT NULL, `search_timestamp` INTEGER NOT NULL, PRIMARY KEY(`asset_key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row under the fixed id and stores the same hash
        // that the delegate was given first.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4a63b9d1464d5d2b5fa23fc89ed2262')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped, and createAllTables later replaces the master row.
        connection.execSQL("DROP TABLE IF EXISTS `recentSearches`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Binds the invalidation tracker to this connection so that observers of recentSearches
        // are notified after writes.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears FTS sync triggers ahead of a migration. No FTS tables are declared in this
        // schema.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Expects seven columns. Only asset_key is in the key, at position 1. search_timestamp is
        // the one INTEGER column, and the rest are TEXT, all NOT NULL.
        val _columnsRecentSearches: Map<String, TableInfo.Column> = mapOf(
            "asset_key" to Column(
                name = "asset_key",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "asset_type" to Column(
                name = "asset_type",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "asset_name" to Column(
                name = "asset_name",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "fullname" to Column(
                name = "fullname",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "baseCurrencyImage" to Column(
                name = "baseCurrencyImage",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "quoteCurrencyImage" to Column(
                name = "quoteCurrencyImage",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "search_timestamp" to Column(
                name = "search_timestamp",
                type = "INTEGER",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            )
        )
        // With both sets empty, the table on disk may carry no foreign keys and no indices, or
        // validation fails.
        val _foreignKeysRecentSearches: Set<ForeignKey> = mutableSetOf<ForeignKey>()
        val _indicesRecentSearches: Set<Index> = mutableSetOf<Index>()
        val _infoRecentSearches: TableInfo = TableInfo("recentSearches", _columnsRecentSearches,
            _foreignKeysRecentSearches, _indicesRecentSearches)
        // Reads the actual schema of recentSearches through the connection for the comparison.
        val _existingRecentSearches: TableInfo = read(connection, "recentSearches")
        // For example, an older table lacking search_timestamp yields six columns instead of
        // seven, the TableInfo values differ, and a failure is returned.
        if (!_infoRecentSearches.equals(_existingRecentSearches)) {
          // The failure names the entity class and prints the expected description followed by the
          // found one, separated by a blank line.
          return ValidationResult(false, """
              |recentSearches(com.Synovel.data.local.enitity.RecentSearchEntity).
              | Expected:
              |""".trimMargin() + _infoRecentSearches + """
              |
              | Found:
              |""".trimMargin() + _existingRecentSearches)
        }
        // Success carries no message.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so only recentSearches is tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentSearches")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Maps the DAO to the converters it needs, so that missing converters can be detected when the
    // database is built.
    _typeConvertersMap.put(RecentSearchDao::class, RecentSearchDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Always empty, since no auto-migration specs are declared.
    return _autoMigrationSpecsSet
  }

  public override fun recentSearchDao(): RecentSearchDao = recentSearchDaoLazy.value
}
