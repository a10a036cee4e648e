/*
 * Chooses which repository call serves a chart request, based on the requested GraphInterval. LIVE
 * and DAILY use the sparkline endpoint, with either a fixed row limit or a fixed period. Every
 * other interval fetches the archive between timestamps derived from the interval, with an
 * optional bucket period. Two further overloads pass an explicit time range straight to the
 * archive call.
 */
package com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.asset_detail.GraphInterval

import javax.inject.Inject

class FetchAssetArchiveUseCase @Inject constructor(private val synovelRepository: SynovelRepository) {

    suspend operator fun invoke(
        assetKey: String,
        graphInterval: GraphInterval,
        isPeriodEnabled: Boolean = true,
        limit: Int? = null
    ): ApiResult<AssetArchiveResponse> {
        val (from, to) = GraphInterval.calculateTimestampsFrom(graphInterval)

        return when (graphInterval) {
            GraphInterval.LIVE -> {
                // 60 data
                synovelRepository.getAssetDailySparkline(assetKey, period = null, limit = 60)
            }

            GraphInterval.DAILY -> {
                synovelRepository.getAssetDailySparkline(assetKey, period = "5m", limit = null)
            }

            else -> {
                // Maps each longer interval to a bucket size, so WEEKLY becomes "1h" and
                // THREE_MONTHS becomes "4h". Any interval not listed here gets null, and the
                // archive is then requested without a period.
                val interval = when (graphInterval) {
                    GraphInterval.WEEKLY -> "1h"
                    GraphInterval.MONTHLY, GraphInterval.THREE_MONTHS -> "4h"
                    GraphInterval.YEARLY, GraphInterval.FIVE_YEARS, GraphInterval.TEN_YEARS, GraphInterval.ALL -> "1w"
                    else -> null
                }
                // When isPeriodEnabled is false, the bucket size is dropped and the archive call
                // receives period = null.
                val finalInterval = if (isPeriodEnabled) interval else null
                synovelRepository.fetchAssetArchive(assetKey, from, to, period = finalInterval)
            }
        }
    }

    /**
     * Takes caller-supplied start and end bounds instead of deriving them from a GraphInterval.
     */
    suspend operator fun invoke(
        assetKey: String,
        start: Long,
        end: Long,
        includeExtra: Boolean
    ): ApiResult<AssetArchiveResponse> {
        // includeExtra is sent as 1 when set, asking for the summary beside the rows; otherwise it
        // is left out.
        return synovelRepository.fetchAssetArchive(assetKey, start, end, includeExtra = if (includeExtra) 1 else null)
    }

    /**
     * Sends only the range, with no period or extra flag.
     */
    suspend operator fun invoke(assetKey: String, start: Long, end: Long): ApiResult<AssetArchiveResponse> =
        synovelRepository.fetchAssetArchive(assetKey, start, end)
}
