/*
 * Declares the suspend calls for stored PortfolioAssetEntity rows, with one non-suspend Flow for
 * watching them.
 */
package com.Synovel.domain.repository

import com.Synovel.data.local.enitity.PortfolioAssetEntity
import kotlinx.coroutines.flow.Flow

/**
 * Local store of portfolio assets, separate from the remote add and delete calls in
 * SynovelRepository.
 */
interface PortfolioRepository {
    suspend fun insertAsset(asset: PortfolioAssetEntity)
    suspend fun insertAllAssets(assets: List<PortfolioAssetEntity>)
    suspend fun deleteAndInsert(asset : PortfolioAssetEntity) : Boolean

    suspend fun deleteAsset(asset: PortfolioAssetEntity)

    suspend fun deleteAsset(assetKey: String) : Int
    suspend fun getAssets(): List<PortfolioAssetEntity>
    /**
     * Not suspend, because it only builds the Flow; the collector's coroutine does the work.
     */
    fun getAssetsFlow(): Flow<List<PortfolioAssetEntity>>
    suspend fun deleteAllAssets()
    suspend fun replaceAllAssets(assets: List<PortfolioAssetEntity>)
    /**
     * Returns a list rather than a Boolean, so callers test it for emptiness.
     */
    suspend fun containsBy(assetKey: String): List<PortfolioAssetEntity>

    suspend fun isFavorite(assetKey: String): Boolean
}
