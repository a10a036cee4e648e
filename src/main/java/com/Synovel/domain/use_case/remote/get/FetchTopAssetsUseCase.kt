/*
 * Fetches the TopAssetsResponse from the repository with no arguments and returns the repository's
 * ApiResult exactly as it comes back.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.TopAssetsResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchTopAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<TopAssetsResponse> {
        return synovelRepository.fetchTopAssets()
    }
}
