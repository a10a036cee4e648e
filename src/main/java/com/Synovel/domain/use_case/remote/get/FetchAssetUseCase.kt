/*
 * Fetches a single asset by its key and returns the repository's ApiResult<Asset> unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchAssetUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * fields is optional; when it is omitted, null reaches the repository as is.
     */
    suspend operator fun invoke(assetKey: String, fields: String? = null): ApiResult<Asset> {
        return synovelRepository.fetchAsset(assetKey, fields)
    }
}
