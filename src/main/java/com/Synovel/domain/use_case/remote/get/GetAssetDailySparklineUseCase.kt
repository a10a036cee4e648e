package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.AssetArchiveResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class GetAssetDailySparklineUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(assetKey: String): ApiResult<AssetArchiveResponse> {
        // Only the single key is sent. Period and limit are null, so the server's defaults apply.
        return synovelRepository.getAssetDailySparkline(
            assetKey = assetKey,
            period = null,
            limit = null
        )
    }
}
