/*
 * Provides the concrete Room database for a single table, converterAssets, which is keyed by
 * asset_key and holds order_index and added_timestamp as non-null integers. Room asks
 * createOpenDelegate for the hooks it runs on the database file: create the tables on a fresh
 * file, drop them on request, start invalidation tracking on open, and check the live schema
 * against the expected one. The DAO is built lazily from this instance. The table name appears as
 * a literal in clearing, creation, dropping, validation and invalidation tracking, so a rename has
 * to change all of them together.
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
import com.Synovel.data.local.dao.ConverterAssetDao
import com.Synovel.data.local.dao.ConverterAssetDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ConverterAssetDatabase_Impl : ConverterAssetDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build only one DAO, and
   * every later call reuses it.
   */
  private val converterAssetDaoLazy: Lazy<ConverterAssetDao> = lazy {
    ConverterAssetDao_Impl(this)
  }


  /**
   * This clears converterAssets only; room_master_table is not in the list, so the stored identity
   * hash survives a clear.
   */
  override fun clearAllTables() {
    super.performClear(false, "converterAssets")
  }

  /**
   * No automatic migrations are declared, so this returns an empty list whatever specs are passed
   * in.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 2. The first hash has to match the value that createAllTables writes
    // into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "45b1d4e298d8c47150f05e88ecf497a8",
        "7b287fe977869677e70c11d7e6385cfa") {
      override fun createAllTables(connection: SQLiteConnection) {
        // asset_key is the only primary key, so a second row with the same key conflicts instead
        // of being stored as a duplicate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `converterAssets` (`asset_key` TEXT NOT NULL, `order_index` INTEGER NOT NULL, `added_timestamp` INTEGER NOT NULL, PRIMARY KEY(`asset_key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row under the fixed id even if creation runs again, and the
        // stored hash equals the delegate's first hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45b1d4e298d8c47150f05e88ecf497a8')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped. room_master_table remains, and a later createAllTables
        // overwrites its row.
        connection.execSQL("DROP TABLE IF EXISTS `converterAssets`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on this connection so that observers of converterAssets
        // can be told about writes.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before a migration runs. This schema declares no
        // FTS tables.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each column has to match on name, type, not-null flag and primary-key position.
        // asset_key is at position 1, and 0 marks a column outside the key.
        val _columnsConverterAssets: Map<String, TableInfo.Column> = mapOf(
            "asset_key" to Column(
                name = "asset_key",
                type = "TEXT",
                notNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "order_index" to Column(
                name = "order_index",
                type = "INTEGER",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            ),
            "added_timestamp" to Column(
                name = "added_timestamp",
                type = "INTEGER",
                notNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = TableInfo.CREATED_FROM_ENTITY
            )
        )
        // Both sets are empty, so an existing table that carries any foreign key or index fails
        // the comparison.
        val _foreignKeysConverterAssets: Set<ForeignKey> = mutableSetOf<ForeignKey>()
        val _indicesConverterAssets: Set<Index> = mutableSetOf<Index>()
        val _infoConverterAssets: TableInfo = TableInfo("converterAssets",
            _columnsConverterAssets, _foreignKeysConverterAssets, _indicesConverterAssets)
        // Reads the table's actual columns, foreign keys and indices from the open connection.
        val _existingConverterAssets: TableInfo = read(connection, "converterAssets")
        // For example, if the file stores order_index as TEXT, the column types differ and the
        // result is a failure.
        if (!_infoConverterAssets.equals(_existingConverterAssets)) {
          // The message names the entity class and prints both the expected and the found
          // descriptions.
          return ValidationResult(false, """
              |converterAssets(com.Synovel.data.local.enitity.ConverterAssetEntity).
              | Expected:
              |""".trimMargin() + _infoConverterAssets + """
              |
              | Found:
              |""".trimMargin() + _existingConverterAssets)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so the tracker watches converterAssets alone.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "converterAssets")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Records which converters the DAO needs, so that the builder can check they were supplied.
    _typeConvertersMap.put(ConverterAssetDao::class,
        ConverterAssetDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty because no auto-migration specs are declared.
    return _autoMigrationSpecsSet
  }

  public override fun converterAssetDao(): ConverterAssetDao = converterAssetDaoLazy.value
}
