/*
 * Fetches asset sources for one asset type string and returns the repository's result with its
 * inferred type.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchAssetSourcesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(assetType: String) = synovelRepository.fetchAssetSources(assetType)
}
