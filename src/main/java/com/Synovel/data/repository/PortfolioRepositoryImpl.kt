/*
 * Stores and reads portfolio assets by passing each request straight to PortfolioAssetsDao. Every
 * suspend method wraps its DAO call in withContext(Dispatchers.IO), so callers can invoke it from
 * any coroutine, including one on the main thread, without blocking that thread. getAssetsFlow is
 * the one reader that skips this switch and returns the DAO's Flow as is.
 */
package com.Synovel.data.repository

import com.Synovel.data.local.dao.PortfolioAssetsDao
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import com.Synovel.domain.repository.PortfolioRepository
import kotlinx.coroutines.withContext

class PortfolioRepositoryImpl(
    private val assetsDao: PortfolioAssetsDao
) : PortfolioRepository {

    override suspend fun insertAsset(asset: PortfolioAssetEntity) {
        withContext(Dispatchers.IO) {
            assetsDao.insert(asset)
        }
    }

    override suspend fun insertAllAssets(assets: List<PortfolioAssetEntity>) {
        withContext(Dispatchers.IO) {
            assetsDao.insertAll(assets)
        }
    }

    override suspend fun deleteAllAssets() {
        withContext(Dispatchers.IO) {
            assetsDao.deleteAll()
        }
    }

    /**
     * Hands the whole swap to a single DAO method instead of calling deleteAllAssets and then
     * insertAllAssets as two separate repository calls.
     */
    override suspend fun replaceAllAssets(assets: List<PortfolioAssetEntity>) {
        withContext(Dispatchers.IO) {
            assetsDao.deleteAllAndInsert(assets)
        }
    }

    override suspend fun getAssets(): List<PortfolioAssetEntity> {
        return withContext(Dispatchers.IO) {
            assetsDao.getAssets()
        }
    }

    override suspend fun isFavorite(assetKey: String): Boolean {
        return withContext(Dispatchers.IO) {
            assetsDao.isFavorite(assetKey)
        }
    }

    /**
     * Expression body, so the return type is whatever the DAO's deleteAndInsert returns, carried
     * through withContext.
     */
    override suspend fun deleteAndInsert(entity: PortfolioAssetEntity) =
        withContext(Dispatchers.IO) {
            assetsDao.deleteAndInsert(entity)
        }

    /**
     * Also an expression body, so its return type is inferred from the DAO's delete(String)
     * result, unlike the entity overload below, which returns Unit.
     */
    override suspend fun deleteAsset(assetKey: String) =
        withContext(Dispatchers.IO) {
            assetsDao.delete(assetKey)
        }

    override suspend fun deleteAsset(asset: PortfolioAssetEntity) {
        withContext(Dispatchers.IO) {
            assetsDao.delete(asset)
        }
    }

    override suspend fun containsBy(assetKey: String): List<PortfolioAssetEntity> =
        withContext(Dispatchers.IO) {
            assetsDao.containsBy(assetKey)
        }

    /**
     * Not suspend and not wrapped in withContext: the Flow is handed over as the DAO builds it,
     * and the context it runs in is left to the DAO and the collector.
     */
    override fun getAssetsFlow(): Flow<List<PortfolioAssetEntity>> {
        return assetsDao.getAssetsFlow()
    }
}
