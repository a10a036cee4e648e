/*
 * Stores recent searches in Room and keeps at most twenty of them. Each addition inserts or
 * replaces a row and then, in the same transaction, removes the oldest rows by search_timestamp.
 */
package com.Synovel.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.Synovel.data.local.enitity.RecentSearchEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentSearch(recentSearch: RecentSearchEntity)

    @Transaction
    suspend fun addRecentSearch(recentSearch: RecentSearchEntity) {
        insertRecentSearch(recentSearch)
        deleteOldSearches()
    }

    // Keeps only the most recent searches.
    @Query(
        """
        DELETE FROM recentSearches
        WHERE asset_key NOT IN (
            SELECT asset_key FROM recentSearches
            ORDER BY search_timestamp DESC
            LIMIT 20
        )
    """
    )
    /**
     * For example, after a 21st insert the row with the oldest search_timestamp falls outside
     * LIMIT 20 and is deleted, and rows with equal timestamps are cut in no fixed order.
     */
    suspend fun deleteOldSearches()

    @Query("SELECT * FROM recentSearches ORDER BY search_timestamp DESC")
    fun getRecentSearchesFlow(): Flow<List<RecentSearchEntity>>

    @Query("DELETE FROM recentSearches WHERE asset_key = :assetKey")
    suspend fun deleteRecentSearch(assetKey: String)

    @Query("DELETE FROM recentSearches")
    suspend fun clearAllRecentSearches()
}
