/*
 * Returns the popular-asset list from the repository's fetchPopularAssets call as an ApiResult,
 * with no filtering, paging or mapping applied here.
 */
package com.Synovel.domain.use_case.remote.get.fetch_popular_assets

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchPopularAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
) {
    suspend operator fun invoke(): ApiResult<List<AssetItem>> =
        synovelRepository.fetchPopularAssets()
}
