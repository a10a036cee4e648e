/*
 * Looks up one asset through the repository; the return type is whatever fetchAsset returns,
 * inferred from the expression body.
 */
package com.Synovel.domain.use_case.remote.get.get_asset_use_case

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchAssetUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * fields defaults to null, so a call with only a key passes null on to the repository.
     */
    suspend operator fun invoke(assetKey: String, fields: String? = null) = synovelRepository.fetchAsset(assetKey, fields)
}
