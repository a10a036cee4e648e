/*
 * Wraps the repository's asset lookups in three invoke overloads, which turn lists into
 * comma-joined strings and boolean flags into numbers before passing the call on.
 */
package com.Synovel.domain.use_case.remote.get.fetch_assets_use_case

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchAssetsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Looks up assets by type and source, so a field list such as [name, price] reaches the
     * repository as "name,price".
     */
    suspend operator fun invoke(
        assetType: String?,
        sourceId: Int?,
        fields: ArrayList<String>
    ) = synovelRepository.fetchAssetsWithType(
        type = assetType,
        sourceId = sourceId,
        fields = fields.joinToString(",")
    )

    /**
     * Looks up assets by key, with both the keys and the fields joined by commas.
     */
    suspend operator fun invoke(
        assetKeys: List<String>,
        fields: List<String>,
    ) = synovelRepository.fetchAssets(
        keys = assetKeys.joinToString(","),
        fields = fields.joinToString(",")
    )

    /**
     * Arguments go to the repository by position, so their order must match its fetchAssets
     * parameters; portfolioItem and includeTry become 1 when true and null when false or absent.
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
        if (portfolioItem == true) 1 else null,
        if (includeTry == true) 1 else null,
        page,
        limit,
        notNullFields
    )
}
