/*
 * Stores and reads portfolio assets in the portfolioAssets table on behalf of PortfolioAssetsDao.
 * Three entity adapters built once in init hold the insert-or-ignore, plain insert and
 * delete-by-key SQL, and both inserts use bindPortfolioAsset for their six placeholders. Every
 * read goes through readPortfolioAssets, which maps rows to PortfolioAssetEntity by column name.
 * Suspend methods run through performSuspending, the non-suspend ones block the calling thread
 * through performBlocking, and getAssetsFlow queries again after each table change. The two
 * delete-then-insert methods wrap the interface's default bodies in one transaction.
 */
package com.Synovel.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.Synovel.data.local.enitity.PortfolioAssetEntity

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
internal class PortfolioAssetsDao_Impl(
  __db: RoomDatabase,
) : PortfolioAssetsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPortfolioAssetEntity: EntityInsertAdapter<PortfolioAssetEntity>

  private val __insertAdapterOfPortfolioAssetEntity_1: EntityInsertAdapter<PortfolioAssetEntity>

  /**
   * This adapter matches rows on asset_key alone, so the entity's other fields play no part in
   * which row is deleted.
   */
  private val __deleteAdapterOfPortfolioAssetEntity: EntityDeleteOrUpdateAdapter<PortfolioAssetEntity>

  init {
    this.__db = __db
    // insert skips a stored key (IGNORE); insertAll uses the default ABORT strategy.
    this.__insertAdapterOfPortfolioAssetEntity = object : EntityInsertAdapter<PortfolioAssetEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `portfolioAssets` (`asset_key`,`asset_type`,`asset_name`,`fullname`,`baseCurrencyImage`,`quoteCurrencyImage`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PortfolioAssetEntity) {
        bindPortfolioAsset(statement, entity)
      }
    }
    this.__insertAdapterOfPortfolioAssetEntity_1 = object : EntityInsertAdapter<PortfolioAssetEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `portfolioAssets` (`asset_key`,`asset_type`,`asset_name`,`fullname`,`baseCurrencyImage`,`quoteCurrencyImage`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PortfolioAssetEntity) {
        bindPortfolioAsset(statement, entity)
      }
    }
    // Only placeholder 1 exists here, so a single bindText of the key fills the statement.
    this.__deleteAdapterOfPortfolioAssetEntity = object : EntityDeleteOrUpdateAdapter<PortfolioAssetEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `portfolioAssets` WHERE `asset_key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PortfolioAssetEntity) {
        statement.bindText(1, entity.assetKey)
      }
    }
  }

  /**
   * Positions 1 to 6 follow the column list of both INSERT statements. Adding or reordering a
   * column means changing both queries and this method together.
   */
  private fun bindPortfolioAsset(statement: SQLiteStatement, entity: PortfolioAssetEntity) {
    statement.bindText(1, entity.assetKey)
    statement.bindText(2, entity.assetType)
    statement.bindText(3, entity.assetName)
    statement.bindText(4, entity.fullName)
    statement.bindText(5, entity.baseCurrencyImage)
    statement.bindText(6, entity.quoteCurrencyImage)
  }

  /**
   * Under IGNORE, an asset whose key is already stored leaves the existing row unchanged and
   * raises no error.
   */
  public override suspend fun insert(asset: PortfolioAssetEntity): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    __insertAdapterOfPortfolioAssetEntity.insert(_connection, asset)
  })

  public override suspend fun insertAll(assets: List<PortfolioAssetEntity>): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    // Under the default ABORT, one duplicate key throws. Because the batch runs in a single
    // transaction, none of its rows are kept.
    __insertAdapterOfPortfolioAssetEntity_1.insert(_connection, assets)
  })

  /**
   * The interface's default body runs inside this transaction, so all of its statements commit or
   * roll back as one.
   */
  public override suspend fun deleteAllAndInsert(assets: List<PortfolioAssetEntity>): Unit = performInTransactionSuspending(__db) {
    super@PortfolioAssetsDao_Impl.deleteAllAndInsert(assets)
  }

  /**
   * The body runs in one transaction as above, and its Boolean result is passed back unchanged.
   */
  public override suspend fun deleteAndInsert(asset: PortfolioAssetEntity): Boolean = performInTransactionSuspending(__db) {
    super@PortfolioAssetsDao_Impl.deleteAndInsert(asset)
  }

  public override suspend fun delete(asset: PortfolioAssetEntity): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    // handle returns the number of deleted rows, but this overload discards it. The String
    // overload below reports the count.
    __deleteAdapterOfPortfolioAssetEntity.handle(_connection, asset)
  })

  /**
   * Returns every stored row with this key. An empty list means the key is absent.
   */
  public override suspend fun containsBy(assetKey: String): List<PortfolioAssetEntity> {
    val _sql: String = "SELECT * FROM portfolioAssets WHERE asset_key = ?"
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): List<PortfolioAssetEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetKey)
        return readPortfolioAssets(_stmt)
      }
      finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun delete(assetKey: String): Int {
    val _sql: String = "DELETE FROM portfolioAssets WHERE asset_key = ?"
    // Returns the number of rows removed, 0 when the key was not stored.
    return performSuspending(__db, false, true, fun(_connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetKey)
        _stmt.step()
        // The count is read right after this statement's single step, so it reflects this DELETE
        // only.
        return getTotalChangedRows(_connection)
      }
      finally {
        _stmt.close()
      }
    })
  }

  public override fun getAssetsFlow(): Flow<List<PortfolioAssetEntity>> {
    // Ascending rowid gives rows in the order they were added by these inserts.
    val _sql: String = "SELECT * FROM portfolioAssets ORDER BY rowid ASC"
    // Re-runs the query whenever portfolioAssets changes.
    return createFlow(__db, false, arrayOf("portfolioAssets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readPortfolioAssets(_stmt)
      }
      finally {
        _stmt.close()
      }
    }
  }

  public override fun getAssets(): List<PortfolioAssetEntity> {
    val _sql: String = "SELECT * FROM portfolioAssets ORDER BY rowid ASC"
    // The call blocks the calling thread until the rows are read, unlike the suspend and Flow
    // reads.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readPortfolioAssets(_stmt)
      }
      finally {
        _stmt.close()
      }
    }
  }

  /**
   * This runs the same DELETE as clearAll, but blocks the calling thread instead of suspending.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM portfolioAssets"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      }
      finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM portfolioAssets"
    // This is the suspend form of deleteAll, and it removes every portfolio row in a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      }
      finally {
        _stmt.close()
      }
    }
  }

  public override fun isFavorite(assetKey: String): Boolean {
    // LIMIT 1 inside EXISTS stops the scan at the first match, so the cost does not grow with
    // duplicates.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM portfolioAssets WHERE asset_key = ? LIMIT 1)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetKey)
        // EXISTS yields a single 0 or 1 row.
        _stmt.step() && _stmt.getLong(0).toInt() != 0
      }
      finally {
        _stmt.close()
      }
    }
  }

  // Column indexes are looked up by name, so the SELECT * column order does not matter.
  private fun readPortfolioAssets(_stmt: SQLiteStatement): List<PortfolioAssetEntity> {
    // Each lookup throws if the named column is missing from the result, so a renamed column fails
    // at read time instead of returning wrong fields.
    val _columnIndexOfAssetKey: Int = getColumnIndexOrThrow(_stmt, "asset_key")
    val _columnIndexOfAssetType: Int = getColumnIndexOrThrow(_stmt, "asset_type")
    val _columnIndexOfAssetName: Int = getColumnIndexOrThrow(_stmt, "asset_name")
    val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullname")
    val _columnIndexOfBaseCurrencyImage: Int = getColumnIndexOrThrow(_stmt, "baseCurrencyImage")
    val _columnIndexOfQuoteCurrencyImage: Int = getColumnIndexOrThrow(_stmt, "quoteCurrencyImage")
    val _result: MutableList<PortfolioAssetEntity> = mutableListOf<PortfolioAssetEntity>()
    // Each step moves to the next row and returns false after the last one, so an empty table
    // yields an empty list.
    while (_stmt.step()) {
      _result.add(PortfolioAssetEntity(
          _stmt.getText(_columnIndexOfAssetKey),
          _stmt.getText(_columnIndexOfAssetType),
          _stmt.getText(_columnIndexOfAssetName),
          _stmt.getText(_columnIndexOfFullName),
          _stmt.getText(_columnIndexOfBaseCurrencyImage),
          _stmt.getText(_columnIndexOfQuoteCurrencyImage)))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
