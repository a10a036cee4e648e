package com.Synovel.data.repository

import com.Synovel.common.utils.ResourceHelper
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.dto.TopAssetsResponseDto
import com.Synovel.data.remote.dto.UserDto
import com.Synovel.data.remote.dto.asset.AssetArchiveResponseDto
import com.Synovel.data.remote.dto.wallet.PortfolioResponseDto
import com.Synovel.data.remote.dto.wallet.WalletAssetResponseDto
import com.Synovel.data.remote.dto.wallet.WalletOperationFilterOptionsDto
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.domain.model.comment.VotedComment
import com.Synovel.domain.model.comment.toVotedCommentEntity
import domain.DovizRepository

/**
 * Serves remote data through the api and keeps voted comments in the local DAO.
 */
class SynovelRepositoryImpl(
    val utils: ResourceHelper,
    val api: SynovelApi,
    val votedCommentDao: VotedCommentDao
) : DovizRepository {

    /**
     * Each mapper casts the raw data to the DTO type its api call returns.
     */
    override suspend fun fetchUser(includeHomePageData: Int?) = handleApiCall(
        mapper = { data -> mapUser(data as UserDto) }
    ) { getApi(this).fetchUser(includeHomePageData) }

    override suspend fun fetchWallets() = handleApiCall(
        mapper = { data -> mapWallets(data as PortfolioResponseDto) }
    ) { getApi(this).fetchWallets() }

    /**
     * Receives the same PortfolioResponseDto type as fetchWallets, but maps it to a summary
     * instead of the full wallet list.
     */
    override suspend fun fetchWalletWith(assetKey: String) = handleApiCall(
        mapper = { data -> mapWalletsSummary(data as PortfolioResponseDto) }
    ) { getApi(this).fetchWalletWith(assetKey) }

    override suspend fun fetchWalletArchive(
        id: Int,
        assetKey: String,
        start: Long,
        end: Long
    ) = handleApiCall(
        mapper = { data -> mapWalletArchives(data as List<*>) }
    ) { getApi(this).fetchWalletArchive(id, assetKey, start, end) }

    override suspend fun fetchWalletOperationsFilterOptions(id: Int) = handleApiCall(
        mapper = { data -> mapWalletOperationFilterOptions(data as WalletOperationFilterOptionsDto) }
    ) { getApi(this).fetchWalletOperationsFilterOptions(id) }

    override suspend fun fetchWalletOperations(
        id: Int,
        assetKey: String,
        assetType: String,
        operation: Int?,
        sortBy: String?,
        start: Long?,
        end: Long?,
        page: Int?,
        limit: Int?
    ) = handleApiCall(
        mapper = { data -> mapWalletOperations(data as List<*>) }
    ) {
        // Arguments are passed by position, so their order must match the api declaration. Null
        // filter values are passed on unchanged.
        getApi(this).fetchWalletOperations(
            id,
            assetKey,
            assetType,
            operation,
            sortBy,
            start,
            end,
            page,
            limit
        )
    }

    override suspend fun fetchWalletDetail(id: Int) = handleApiCall(
        mapper = { data -> mapWalletAssetResponse(data as WalletAssetResponseDto) }
    ) { getApi(this).fetchWalletDetail(id) }

    override suspend fun fetchStockSectors() = handleApiCall(
        mapper = { data -> mapStockSectors(data as List<*>) }
    ) { getApi(this).fetchStockSectors() }

    override suspend fun fetchTopAssets() = handleApiCall(
        mapper = { data -> mapTopAssets(data as TopAssetsResponseDto) }
    ) { getApi(this).fetchTopAssets() }

    override suspend fun getAssetDailySparkline(
        assetKey: String,
        period: String,
        limit: Int?
    ) = handleApiCall(
        mapper = { data -> mapAssetArchiveSummary(data as AssetArchiveResponseDto) }
    ) { getApi(this).getAssetDailySparkline(assetKey, period, limit) }

    // Failures while saving are only logged, never passed to the caller.
    override suspend fun insertVotedComment(comment: VotedComment) {
        try {
            // Conversion sits inside the try, so a comment that fails to convert is logged and
            // never stored.
            val entity = comment.toVotedCommentEntity()
            votedCommentDao.insertVotedComment(entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
