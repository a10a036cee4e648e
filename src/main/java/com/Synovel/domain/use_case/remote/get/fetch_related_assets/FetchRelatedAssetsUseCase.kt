/*
 * Fetches BankInfo entries related to an asset by passing the asset type and related key, both
 * nullable, to the repository in that order and returning its ApiResult.
 */
package com.Synovel.domain.use_case.remote.get.fetch_related_assets

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.BankInfo
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchRelatedAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
) {
    suspend operator fun invoke(
        assetType: String?,
        relatedAssetKey: String?,
    ): ApiResult<List<BankInfo>> {
        return synovelRepository.fetchRelatedAssets(assetType, relatedAssetKey)
    }
}
