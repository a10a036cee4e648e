/*
 * Returns the TopAssetsResponse from the repository's fetchTopAssets call, wrapped in ApiResult
 * and unchanged, with no arguments and no local state.
 */
package com.Synovel.domain.use_case.remote.get.fetch_popular_assets

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.TopAssetsResponse
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchTopAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
) {
    suspend operator fun invoke(): ApiResult<TopAssetsResponse> {
        return synovelRepository.fetchTopAssets()
    }
}
