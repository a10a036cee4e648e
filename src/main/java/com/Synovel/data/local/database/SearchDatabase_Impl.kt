/*
 * The concrete SearchDatabase. It creates the search table and room_master_table at schema version
 * 1, checks on open that the stored table still matches the expected columns, and starts the
 * invalidation tracker that tells observers about changes to search. There are no migrations,
 * auto-migration specs, foreign keys, views or FTS tables, so clearing only empties the one table.
 * searchDao returns a single SearchDao_Impl, created on first use.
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
import com.Synovel.data.local.dao.SearchDao
import com.Synovel.data.local.dao.SearchDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SearchDatabase_Impl : SearchDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so every thread receives the same SearchDao_Impl,
   * built on the first call to searchDao.
   */
  private val searchDaoLazy: Lazy<SearchDao> = lazy {
    SearchDao_Impl(this)
  }


  override fun clearAllTables() {
    // The false says there are no foreign keys to suspend while clearing. Only search is emptied,
    // and room_master_table keeps its row.
    super.performClear(false, "search")
  }

  /**
   * No auto migrations are declared, so an empty list is returned.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is schema version 1, followed by the identity hash. On open, Room
    // compares this hash with the one stored in room_master_table, which catches a schema change
    // made without a version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "81185d7433164c5e0edb6ce8c088346b",
        "81185d7433164c5e0edb6ce8c088346b") {
      override fun createAllTables(connection: SQLiteConnection) {
        // assets holds the category's asset list as JSON text, written by SearchAssetConverter.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search` (`category` TEXT NOT NULL, `assets` TEXT NOT NULL, `portfolioItem` INTEGER NOT NULL, PRIMARY KEY(`category`))")
        // room_master_table stores the identity hash in the database itself, which is where the
        // check on open reads it from.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81185d7433164c5e0edb6ce8c088346b')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Only the search table is dropped, and room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `search`")
      }

      // The table starts empty, so there is nothing to seed after creation.
      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // The tracker must start on open, or queries watching search would not be told about
        // writes to it.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // search has no FTS table, so this only clears any such triggers before a migration runs.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The expected shape mirrors the CREATE TABLE above. category sits at primary-key position
        // 1, and position 0 marks assets and portfolioItem as outside the key.
        val _columnsSearch: Map<String, TableInfo.Column> = mapOf(
            "category" to Column(
                name = "category",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "assets" to Column(
                name = "assets",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "portfolioItem" to Column(
                name = "portfolioItem",
                type = "INTEGER",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            )
        )
        val _foreignKeysSearch: Set<ForeignKey> = mutableSetOf<ForeignKey>()
        val _indicesSearch: Set<Index> = mutableSetOf<Index>()
        val _infoSearch: TableInfo = TableInfo("search", _columnsSearch, _foreignKeysSearch, _indicesSearch)
        // This reads the real columns, foreign keys and indices of search from the open
        // connection.
        val _existingSearch: TableInfo = read(connection, "search")
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // lists both the expected and the found table info.
        if (!_infoSearch.equals(_existingSearch)) {
          return ValidationResult(false, """
              |search(com.Synovel.data.local.enitity.SearchEntity).
              | Expected:
              |""".trimMargin() + _infoSearch + """
              |
              | Found:
              |""".trimMargin() + _existingSearch)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // search is the only tracked table, with no FTS shadow tables or views mapped to it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "search")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // SearchDao_Impl builds its own SearchAssetConverter, so none is handed in.
    _typeConvertersMap.put(SearchDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Each call returns the same instance, held by searchDaoLazy.
   */
  public override fun searchDao(): SearchDao = searchDaoLazy.value
}
