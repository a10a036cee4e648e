/*
 * Provides the concrete Room database behind PortfolioAssetsDatabase, with a single
 * portfolioAssets table of six non-null TEXT columns keyed by asset_key. createOpenDelegate
 * supplies the steps Room runs on the file. It creates the table and the master row holding the
 * identity hash, drops the table when Room resets the schema, starts the invalidation tracker on
 * open, and checks that the table on disk matches the expected columns exactly. The DAO is created
 * lazily from this instance and is shared by all callers. The literal table name is repeated in
 * clearing, SQL, validation and tracking, and these must stay in step.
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
import com.Synovel.data.local.dao.PortfolioAssetsDao
import com.Synovel.data.local.dao.PortfolioAssetsDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PortfolioAssetsDatabase_Impl : PortfolioAssetsDatabase() {
  /**
   * This lazy is synchronized, so the DAO is constructed once even under concurrent first access,
   * and the same instance is returned afterwards.
   */
  private val portfolioAssetsDaoLazy: Lazy<PortfolioAssetsDao> = lazy {
    PortfolioAssetsDao_Impl(this)
  }


  override fun clearAllTables() {
    // Deletes the rows of portfolioAssets only. The master table with the identity hash is left
    // alone.
    super.performClear(false, "portfolioAssets")
  }

  /**
   * The list is always empty, so upgrading the file from an older version cannot rely on any
   * automatic migration here.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The schema version is 6. The first hash is the identity hash that createAllTables stores,
    // and opening compares the file's stored value with it.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "83def87be5181ae31a42ca84c4ace6e4",
        "583dff0bbe011d507833fb7fc8943f60") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Because asset_key is the sole primary key, each asset_key can appear in at most one row,
        // and a repeated key conflicts on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `portfolioAssets` (`asset_key` TEXT NOT NULL, `asset_type` TEXT NOT NULL, `asset_name` TEXT NOT NULL, `fullname` TEXT NOT NULL, `baseCurrencyImage` TEXT NOT NULL, `quoteCurrencyImage` TEXT NOT NULL, PRIMARY KEY(`asset_key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE leaves exactly one master row under the fixed id, so running creation
        // twice does not add rows.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83def87be5181ae31a42ca84c4ace6e4')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only portfolioAssets. A later createAllTables rewrites the master row in place.
        connection.execSQL("DROP TABLE IF EXISTS `portfolioAssets`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Connects the invalidation tracker to this connection so that queries observing
        // portfolioAssets learn of changes.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Drops any FTS sync triggers before migrating, although this schema has no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The expected definition lists six TEXT NOT NULL columns. Only asset_key has
        // primaryKeyPosition 1, and the value 0 means a column is not part of the key.
        val _columnsPortfolioAssets: Map<String, TableInfo.Column> = mapOf(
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
            )
        )
        // Empty expected sets mean the table on disk must have no foreign keys and no indices for
        // the check to pass.
        val _foreignKeysPortfolioAssets: Set<ForeignKey> = mutableSetOf<ForeignKey>()
        val _indicesPortfolioAssets: Set<Index> = mutableSetOf<Index>()
        val _infoPortfolioAssets: TableInfo = TableInfo("portfolioAssets",
            _columnsPortfolioAssets, _foreignKeysPortfolioAssets, _indicesPortfolioAssets)
        // Loads the real column, foreign-key and index definitions of portfolioAssets from the
        // connection.
        val _existingPortfolioAssets: TableInfo = read(connection, "portfolioAssets")
        // Any single difference fails the check. For example, a missing fullname column or
        // quoteCurrencyImage allowing NULL both make the TableInfo values unequal.
        if (!_infoPortfolioAssets.equals(_existingPortfolioAssets)) {
          // The failure text names the entity class and appends the expected and found table
          // descriptions so the mismatch can be read directly.
          return ValidationResult(false, """
              |portfolioAssets(com.Synovel.data.local.enitity.PortfolioAssetEntity).
              | Expected:
              |""".trimMargin() + _infoPortfolioAssets + """
              |
              | Found:
              |""".trimMargin() + _existingPortfolioAssets)
        }
        // Reached only when the expected and actual definitions are equal.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty shadow-table and view maps mean invalidation covers the portfolioAssets table directly
    // and nothing else.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "portfolioAssets")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Pairs the DAO class with the converters it needs, so that the database builder can verify
    // they were provided.
    _typeConvertersMap.put(PortfolioAssetsDao::class,
        PortfolioAssetsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // No auto-migration specs exist, so the set is empty.
    return _autoMigrationSpecsSet
  }

  public override fun assetDao(): PortfolioAssetsDao = portfolioAssetsDaoLazy.value
}
