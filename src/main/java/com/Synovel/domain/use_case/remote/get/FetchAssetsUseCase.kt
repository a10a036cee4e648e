/*
 * Fetches assets with optional filters, sorting and paging by forwarding each argument to
 * fetchAssets in the same order. Only the two Boolean flags are changed on the way.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Every filter defaults to null. portfolioItem and includeTry become Int?: true becomes 1,
     * while false and null both become null, so the repository cannot tell false from omitted.
     */
    suspend operator fun invoke(
        assetType: String? = null,
        assetKey: String? = null,
        sourceId: Int? = null,
        sector: String? = null,
        fields: String? = null,
        query: String? = null,
        sortBy: String? = null,
        relatedAssetKey: String? = null,
        portfolioItem: Boolean? = null,
        includeTry: Boolean? = null,
        page: Int? = null,
        limit: Int? = null,
        notNullFields: String? = null
    ) = synovelRepository.fetchAssets(
        assetType,
        assetKey,
        sourceId,
        sector,
        fields,
        query,
        sortBy,
        relatedAssetKey,
        portfolioItem?.let { if (it) 1 else null },
        includeTry?.let { if (it) 1 else null },
        page,
        limit,
        notNullFields
    )
}
