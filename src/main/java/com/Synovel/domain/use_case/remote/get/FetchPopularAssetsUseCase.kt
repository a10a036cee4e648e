/*
 * Fetches the list of popular assets from the repository and returns its ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchPopularAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    /**
     * fields defaults to null and is forwarded as is. A non-null string is passed unchanged as the
     * repository's fields argument.
     */
    suspend operator fun invoke(fields: String? = null): ApiResult<List<AssetItem>> {
        return synovelRepository.fetchPopularAssets(fields = fields)
    }
}
