/*
 * Keeps the ordered list of asset keys shown in the converter by passing each call on to
 * ConverterAssetDao. Only initializeWithDefaultAssets combines calls.
 */
package com.Synovel.data.repository

import com.Synovel.data.local.dao.ConverterAssetDao
import kotlinx.coroutines.flow.Flow

class ConverterAssetRepository(
    private val converterAssetDao: ConverterAssetDao
) {
    fun getConverterAssetKeysFlow(): Flow<List<String>> {
        return converterAssetDao.getConverterAssetKeysFlow()
    }

    suspend fun getConverterAssetKeysInOrder(): List<String> {
        return converterAssetDao.getConverterAssetKeysInOrder()
    }

    suspend fun addConverterAsset(assetKey: String) {
        converterAssetDao.addConverterAsset(assetKey)
    }

    suspend fun removeConverterAsset(assetKey: String) {
        converterAssetDao.removeConverterAsset(assetKey)
    }

    suspend fun clearAllConverterAssets() {
        converterAssetDao.clearAllConverterAssets()
    }

    suspend fun updateConverterAssetsOrder(assetKeysInNewOrder: List<String>) {
        converterAssetDao.updateConverterAssetsOrder(assetKeysInNewOrder)
    }

    /**
     * Clears first, so the stored list ends up as exactly defaultAssets, added one key at a time
     * in list order.
     */
    suspend fun initializeWithDefaultAssets(defaultAssets: List<String>) {
        // These are separate DAO calls, and nothing here runs them as one unit.
        clearAllConverterAssets()
        defaultAssets.forEach { assetKey ->
            addConverterAsset(assetKey)
        }
    }
}
