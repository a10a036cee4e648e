/*
 * Declares the Room access for the converterAssets table, which stores asset keys together with an
 * order_index that sets the display order. Both reads return keys sorted by that index, one as a
 * live Flow and one as a single suspend call. The two default methods combine the simple queries
 * and run them in one transaction.
 */
package com.Synovel.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.Synovel.data.local.enitity.ConverterAssetEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ConverterAssetDao {

    @Query("SELECT asset_key FROM converterAssets ORDER BY order_index ASC")
    fun getConverterAssetKeysFlow(): Flow<List<String>>

    @Query("SELECT asset_key FROM converterAssets ORDER BY order_index ASC")
    suspend fun getConverterAssetKeysInOrder(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConverterAsset(converterAsset: ConverterAssetEntity)

    /**
     * Null when the table is empty.
     */
    @Query("SELECT MAX(order_index) FROM converterAssets")
    suspend fun getMaxOrderIndex(): Int?

    /**
     * Appends the asset after the last one in display order.
     */
    @Transaction
    suspend fun addConverterAsset(assetKey: String) {
        // For example, an empty table returns null, so the index is -1 + 1 = 0, while stored
        // indices 0 to 2 give 3. The transaction keeps a concurrent add from reading the same
        // maximum before this insert lands.
        insertConverterAsset(ConverterAssetEntity(assetKey, (getMaxOrderIndex() ?: -1) + 1))
    }

    @Query("DELETE FROM converterAssets WHERE asset_key = :assetKey")
    suspend fun removeConverterAsset(assetKey: String)

    @Query("DELETE FROM converterAssets")
    suspend fun clearAllConverterAssets()

    @Query("UPDATE converterAssets SET order_index = :orderIndex WHERE asset_key = :assetKey")
    suspend fun updateOrderIndex(assetKey: String, orderIndex: Int)

    /**
     * Numbers the given keys 0, 1, 2... in list order, in one transaction.
     */
    @Transaction
    suspend fun updateConverterAssetsOrder(assetKeys: List<String>) {
        // Keys that are not stored change nothing, and stored keys missing from the list keep
        // their old index.
        assetKeys.forEachIndexed { index, assetKey -> updateOrderIndex(assetKey, index) }
    }
}
