/*
 * Keeps the recent-search list in the recentSearches table on behalf of RecentSearchDao. Writes go
 * through performSuspending inside a transaction, and the insert SQL lives in the adapter built in
 * init. deleteOldSearches trims the table to the 20 newest searches, and addRecentSearch runs the
 * interface's default body in one transaction. getRecentSearchesFlow maps rows by column name into
 * RecentSearchEntity, newest first, and queries again after every change to the table.
 */
package com.Synovel.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.Synovel.data.local.enitity.RecentSearchEntity

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
internal class RecentSearchDao_Impl(
  __db: RoomDatabase,
) : RecentSearchDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentSearchEntity: EntityInsertAdapter<RecentSearchEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfRecentSearchEntity = RecentSearchDaoImplClosure()
  }

  /**
   * Conflict handling for a repeated search comes from the adapter built in init, not from this
   * method.
   */
  public override suspend fun insertRecentSearch(recentSearch: RecentSearchEntity): Unit = performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
    __insertAdapterOfRecentSearchEntity.insert(_connection, recentSearch)
  })

  /**
   * The interface's default body runs in this transaction, so each call it makes commits together
   * or not at all.
   */
  public override suspend fun addRecentSearch(recentSearch: RecentSearchEntity): Unit = performInTransactionSuspending(__db) {
    super@RecentSearchDao_Impl.addRecentSearch(recentSearch)
  }

  public override suspend fun deleteOldSearches() {
    // Rows are kept only if their asset_key is among the 20 with the latest search_timestamp. For
    // example, 25 rows lose the 5 oldest, and 20 or fewer rows lose none.
    val _sql: String = """
        DELETE FROM recentSearches
        WHERE asset_key NOT IN (
            SELECT asset_key FROM recentSearches
            ORDER BY search_timestamp DESC
            LIMIT 20
        )
    """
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

  public override fun getRecentSearchesFlow(): Flow<List<RecentSearchEntity>> {
    // Rows come back sorted by search_timestamp in descending order, so the newest search is
    // first.
    val _sql: String = "SELECT * FROM recentSearches ORDER BY search_timestamp DESC"
    // Re-runs the query whenever recentSearches changes.
    return createFlow(__db, false, arrayOf("recentSearches")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once per run, before the loop, so the column order of
        // SELECT * does not matter, and a missing column throws.
        val _columnIndexOfAssetKey: Int = getColumnIndexOrThrow(_stmt, "asset_key")
        val _columnIndexOfAssetType: Int = getColumnIndexOrThrow(_stmt, "asset_type")
        val _columnIndexOfAssetName: Int = getColumnIndexOrThrow(_stmt, "asset_name")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullname")
        val _columnIndexOfBaseCurrencyImage: Int = getColumnIndexOrThrow(_stmt, "baseCurrencyImage")
        val _columnIndexOfQuoteCurrencyImage: Int = getColumnIndexOrThrow(_stmt, "quoteCurrencyImage")
        val _columnIndexOfSearchTimestamp: Int = getColumnIndexOrThrow(_stmt, "search_timestamp")
        val _result: MutableList<RecentSearchEntity> = mutableListOf<RecentSearchEntity>()
        while (_stmt.step()) {
          // search_timestamp is the only column read as a Long, and it is passed as the entity's
          // last constructor argument.
          _result.add(RecentSearchEntity(
              _stmt.getText(_columnIndexOfAssetKey),
              _stmt.getText(_columnIndexOfAssetType),
              _stmt.getText(_columnIndexOfAssetName),
              _stmt.getText(_columnIndexOfFullName),
              _stmt.getText(_columnIndexOfBaseCurrencyImage),
              _stmt.getText(_columnIndexOfQuoteCurrencyImage),
              _stmt.getLong(_columnIndexOfSearchTimestamp)))
        }
        _result
      }
      finally {
        _stmt.close()
      }
    }
  }

  /**
   * A key that is not stored deletes nothing and raises no error.
   */
  public override suspend fun deleteRecentSearch(assetKey: String) {
    val _sql: String = "DELETE FROM recentSearches WHERE asset_key = ?"
    return performSuspending(__db, false, true, fun(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, assetKey)
        _stmt.step()
      }
      finally {
        _stmt.close()
      }
    })
  }

  public override suspend fun clearAllRecentSearches() {
    val _sql: String = "DELETE FROM recentSearches"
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

  public companion object {
    /**
     * These queries need no type converters, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
