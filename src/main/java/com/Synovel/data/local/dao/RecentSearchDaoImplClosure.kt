/*
 * Gives Room the INSERT OR REPLACE statement and bindings for one recent search row, so a row
 * clashing with a stored key replaces it.
 */
package com.Synovel.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.Synovel.data.local.enitity.RecentSearchEntity

internal class RecentSearchDaoImplClosure : EntityInsertAdapter<RecentSearchEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `recentSearches` (`asset_key`,`asset_type`,`asset_name`,`fullname`,`baseCurrencyImage`,`quoteCurrencyImage`,`search_timestamp`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Bind positions match the column list in createQuery, entity.fullName fills the `fullname`
   * column, and searchTimestamp is the only integer value.
   */
  public override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
    statement.bindText(1, entity.assetKey)
    statement.bindText(2, entity.assetType)
    statement.bindText(3, entity.assetName)
    statement.bindText(4, entity.fullName)
    statement.bindText(5, entity.baseCurrencyImage)
    statement.bindText(6, entity.quoteCurrencyImage)
    statement.bindLong(7, entity.searchTimestamp)
  }
}
