/*
 * Keeps recent searches by converting between the AssetItem domain model and the
 * RecentSearchEntity stored by RecentSearchDao. Reads arrive as a Flow of entities mapped to
 * AssetItem on each emission. Writes turn an AssetItem into an entity and stamp it with the
 * current time. Calls go to the DAO on the caller's coroutine context with no dispatcher switch.
 */
package com.Synovel.data.repository

import com.Synovel.data.local.dao.RecentSearchDao
import com.Synovel.data.local.enitity.RecentSearchEntity
import com.Synovel.domain.model.asset_model.AssetItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecentSearchRepository(private val recentSearchDao: RecentSearchDao) {
    fun getRecentSearchesFlow(): Flow<List<AssetItem>> {
        // The outer map runs on each emitted list, and the inner map converts every entity in that
        // list to an AssetItem.
        return recentSearchDao.getRecentSearchesFlow().map { it.map { it.toAssetItem() } }
    }

    suspend fun deleteRecentSearch(assetKey: String) = recentSearchDao.deleteRecentSearch(assetKey)

    suspend fun clearRecentSearches() = recentSearchDao.clearAllRecentSearches()

    suspend fun addRecentSearch(item: AssetItem) =
        recentSearchDao.addRecentSearch(item.toRecentSearchEntity())

    /**
     * Declared as a member extension, so it is callable only with this repository in scope.
     * searchTimestamp is taken at conversion, so re-adding the same item gets a new time.
     */
    fun AssetItem.toRecentSearchEntity(): RecentSearchEntity {
        return RecentSearchEntity(
            assetKey = assetKey,
            assetType = assetType,
            assetName = assetName,
            fullName = fullName,
            baseCurrencyImage = image.base,
            quoteCurrencyImage = image.quote,
            searchTimestamp = System.currentTimeMillis()
        )
    }
}
