/*
 * Passes an asset key to the repository's add-to-portfolio call and returns the ApiResult
 * unchanged, leaving any error handling to the caller.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class AddAssetToPortfolioUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(assetKey: String): ApiResult<Boolean> {
        return synovelRepository.addAssetToPortfolio(assetKey)
    }
}
