/*
 * Stores and reads SearchEntity rows in the Room table search, one row per entity: category as
 * text, the asset list as a JSON string made by SearchAssetConverter, and the boolean flag as 0 or
 * 1. The insert adapter and the delete statement are built once in the constructor and reused by
 * every call. insert and deleteAndInsert are suspending calls that run inside a transaction, while
 * deleteAll and getSearch block the calling thread and first assert that they are not inside a
 * suspending transaction.
 */
package com.Synovel.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.Synovel.data.local.enitity.SearchAssetEntity;
import com.Synovel.data.local.enitity.SearchEntity;
import com.Synovel.data.local.type_converter.SearchAssetConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchEntity> __insertionAdapterOfSearchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves both bind and getSearch, so rows are written and read with the
  // same JSON form.
  private final SearchAssetConverter __searchAssetConverter = new SearchAssetConverter();

  public SearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntity = new EntityInsertionAdapter<SearchEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the stored row
        // instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `search` (`category`,`assets`,`portfolioItem`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SearchEntity entity) {
        statement.bindString(1, entity.getCategory());
        final String _tmp;
        // Column 2 holds the serialized list, and getSearch turns it back with jsonStringToList.
        _tmp = __searchAssetConverter.listToJsonString(entity.getAssets());
        statement.bindString(2, _tmp);
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and getSearch reads
        // any nonzero value as true.
        final int _tmp_1 = entity.getPortfolioItem() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM search";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<SearchEntity> search,
      final Continuation<? super Unit> $completion) {
    // The true flag marks this work as transactional, so Room runs the Callable on its transaction
    // executor and resumes $completion with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity in the list is written inside one transaction, so if any row fails,
          // endTransaction runs without setTransactionSuccessful and all rows roll back. An empty
          // list commits nothing.
          __insertionAdapterOfSearchEntity.insert(search);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAndInsert(final List<SearchEntity> search,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default deleteAndInsert body inside withTransaction, so the delete and
    // the insert commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SearchDao.DefaultImpls.deleteAndInsert(SearchDao_Impl.this, search, __cont), $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared between callers. It must be released in the finally block,
    // even on failure, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of search. The affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SearchEntity> getSearch() {
    final String _sql = "SELECT * FROM search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy step and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws
      // instead of returning -1.
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "assets");
      final int _cursorIndexOfPortfolioItem = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioItem");
      // The list is sized to the row count, so an empty table gives an empty list rather than
      // null.
      final List<SearchEntity> _result = new ArrayList<SearchEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchEntity _item;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final List<SearchAssetEntity> _tmpAssets;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssets);
        _tmpAssets = __searchAssetConverter.jsonStringToList(_tmp);
        final boolean _tmpPortfolioItem;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPortfolioItem);
        _tmpPortfolioItem = _tmp_1 != 0;
        _item = new SearchEntity(_tmpCategory,_tmpAssets,_tmpPortfolioItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to its pool even when the converter
      // throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because SearchAssetConverter is created by this class itself rather
    // than supplied from outside.
    return Collections.emptyList();
  }
}
