/*
 * Fetches the sources available for an asset type from the repository.
 */
package com.Synovel.domain.use_case.remote.get.fetch_asset_sources

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchAssetSourcesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * The asset type string is forwarded unchanged, and the result is returned as is.
     */
    suspend operator fun invoke(assetType: String) = synovelRepository.fetchAssetSources(assetType)

}
