/*
 * Fetches the daily sparkline archive for one asset by passing its key to the repository and
 * returning the repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get.get_asset_daily_sparkline_use_case

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class GetAssetDailySparklineUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(assetKey: String): ApiResult<AssetArchiveResponse> {
        // The two trailing arguments are always null here, so this use case never sets whatever
        // those repository parameters control.
        return synovelRepository.getAssetDailySparkline(assetKey, null, null)
    }
}
