/*
 * Implements ConverterAssetDao over a RoomDatabase. Each query prepares a SQLiteStatement on the
 * connection that performSuspending or createFlow hands it, binds arguments by position, steps the
 * statement and closes it in finally. Writes pass read-only false and in-transaction true, and
 * plain reads pass the reverse. The two transactional methods run the interface's default bodies
 * inside performInTransactionSuspending, so the calls they make commit or roll back together. Both
 * key reads share readKeys, and the Flow version runs it again after each change to the table.
 */
package com.Synovel.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.Synovel.data.local.enitity.ConverterAssetEntity

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
internal class ConverterAssetDao_Impl(
  __db: RoomDatabase,
) : ConverterAssetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfConverterAssetEntity: EntityInsertAdapter<ConverterAssetEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfConverterAssetEntity = ConverterAssetDaoImplClosure()
  }

  public override fun getConverterAssetKeysFlow(): Flow<List<String>> {
    val _sql: String = "SELECT asset_key FROM converterAssets ORDER BY order_index ASC"
    // Re-runs the query whenever converterAssets changes.
    return createFlow(__db, false, arrayOf("converterAssets")) { _connection ->
      readKeys(_connection, _sql)
    }
  }

  public override suspend fun getConverterAssetKeysInOrder(): List<String> {
    val _sql: String = "SELECT asset_key FROM converterAssets ORDER BY order_index ASC"
    // This read is read-only and runs outside a transaction. It shares readKeys with the Flow, so
    // both return keys in ascending order_index.
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): List<String> {
      return readKeys(_connection, _sql)
    })
  }

  /**
   * The insert SQL and its binding live in the adapter built in init, and this method only runs
   * that adapter on a write connection.
   */
  public override suspend fun insertConverterAsset(converterAsset: ConverterAssetEntity): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    __insertAdapterOfConverterAssetEntity.insert(_connection, converterAsset)
  })

  public override suspend fun getMaxOrderIndex(): Int? {
    val _sql: String = "SELECT MAX(order_index) FROM converterAssets"
    return performSuspending(__db, true, false, fun(_connection: SQLiteConnection): Int? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // getLong is narrowed with toInt, so the index is only exact while it stays within Int
      // range.
      try {
        // MAX over an empty table yields one row holding NULL.
        return if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      }
      finally {
        _stmt.close()
      }
    })
  }

  /**
   * The interface's default body, the max lookup followed by the insert, runs inside this
   * transaction, so the read and the write commit together.
   */
  public override suspend fun addConverterAsset(assetKey: String): Unit = performInTransactionSuspending(__db) {
    super@ConverterAssetDao_Impl.addConverterAsset(assetKey)
  }

  public override suspend fun removeConverterAsset(assetKey: String) {
    val _sql: String = "DELETE FROM converterAssets WHERE asset_key = ?"
    return performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetKey)
        // Stepping runs the DELETE once, and a key that is not stored removes nothing without
        // raising an error.
        _stmt.step()
      }
      finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun clearAllConverterAssets() {
    val _sql: String = "DELETE FROM converterAssets"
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

  public override suspend fun updateOrderIndex(assetKey: String, orderIndex: Int) {
    val _sql: String = "UPDATE converterAssets SET order_index = ? WHERE asset_key = ?"
    return performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The order index is bound at position 1 and the key at position 2, matching the order of
        // the placeholders in SET ... WHERE.
        _stmt.bindLong(_argIndex, orderIndex.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, assetKey)
        _stmt.step()
      }
      finally {
        _stmt.close()
      }
    })
  }

  /**
   * The whole loop of per-key updates runs in one transaction, so a failure partway through leaves
   * the old order in place.
   */
  public override suspend fun updateConverterAssetsOrder(assetKeys: List<String>): Unit = performInTransactionSuspending(__db) {
    super@ConverterAssetDao_Impl.updateConverterAssetsOrder(assetKeys)
  }

  /**
   * Collects column 0 of every row and closes the statement in finally even if reading throws. An
   * empty table gives an empty list.
   */
  private fun readKeys(_connection: SQLiteConnection, _sql: String): List<String> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<String> = mutableListOf<String>()
      while (_stmt.step()) {
        _result.add(_stmt.getText(0))
      }
      return _result
    }
    finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * These queries use no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
