/*
 * Declares Room queries over the portfolioAssets table: single and bulk inserts, deletes by key,
 * existence checks, and reads in rowid order as a list or a Flow. Two transaction methods pair
 * clearing or deleting with inserting, so each replacement runs as one unit.
 */
package com.Synovel.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.Synovel.data.local.enitity.PortfolioAssetEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface PortfolioAssetsDao {
    /**
     * A row that clashes with a stored key is skipped without error, which is why deleteAndInsert
     * removes the key first.
     */
    @androidx.room.Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(asset: PortfolioAssetEntity)

    /**
     * The default conflict strategy aborts, so a clashing row throws and, inside
     * deleteAllAndInsert, also undoes the clear.
     */
    @Insert
    suspend fun insertAll(assets: List<PortfolioAssetEntity>)

    @Transaction
    suspend fun deleteAllAndInsert(assets: List<PortfolioAssetEntity> ) {
        clearAll()
        insertAll(assets)
    }

    // Replaces the stored asset with the same key; reports false if either step fails.
    @Transaction
    suspend fun deleteAndInsert(asset: PortfolioAssetEntity): Boolean {
        return try {
            delete(asset.assetKey)
            insert(asset)
            true
        }
        catch (e: Exception){
            false
        }
    }

    @Query("SELECT * FROM portfolioAssets WHERE asset_key = :assetKey")
    suspend fun containsBy(assetKey: String): List<PortfolioAssetEntity>

    @Delete
    suspend fun delete(asset: PortfolioAssetEntity)

    @Query("DELETE FROM portfolioAssets WHERE asset_key = :assetKey")
    suspend fun delete(assetKey: String): Int

    @Query("SELECT * FROM portfolioAssets ORDER BY rowid ASC")
    fun getAssetsFlow(): Flow<List<PortfolioAssetEntity>>

    @Query("SELECT * FROM portfolioAssets ORDER BY rowid ASC")
    fun getAssets(): List<PortfolioAssetEntity>

    @Query("DELETE FROM portfolioAssets")
    fun deleteAll()

    @Query("DELETE FROM portfolioAssets")
    suspend fun clearAll()

    /**
     * This is a blocking call, like getAssets and deleteAll, and Room rejects such calls on the
     * main thread unless it is configured to allow them.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM portfolioAssets WHERE asset_key = :assetKey LIMIT 1)")
    fun isFavorite(assetKey: String): Boolean

}
