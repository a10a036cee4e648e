/*
 * Supplies Room with the SQL and bindings for writing one converter asset row, using INSERT OR
 * REPLACE so that a row clashing with a stored key overwrites it.
 */
package com.Synovel.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.Synovel.data.local.enitity.ConverterAssetEntity

internal class ConverterAssetDaoImplClosure : EntityInsertAdapter<ConverterAssetEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `converterAssets` (`asset_key`,`order_index`,`added_timestamp`) VALUES (?,?,?)"

  /**
   * Positions are 1-based and follow createQuery's column order, and orderIndex is widened to
   * Long.
   */
  public override fun bind(statement: SQLiteStatement, entity: ConverterAssetEntity) {
    statement.bindText(1, entity.assetKey)
    statement.bindLong(2, entity.orderIndex.toLong())
    statement.bindLong(3, entity.addedTimestamp)
  }
}
