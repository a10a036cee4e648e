/*
 * Wraps an archive response, a record list plus an optional extra block, and maps both into
 * AssetArchiveResponse.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.domain.model.asset_model.AssetArchiveExtra
import com.Synovel.domain.model.asset_model.AssetArchiveResponse

import com.google.gson.annotations.SerializedName

data class AssetArchiveResponseDto(
    @SerializedName("archive")
    var archive: List<AssetArchiveDto>? = null,
    @SerializedName("extra")
    var extra: AssetArchiveExtraDto? = null
) {
    fun toAssetArchiveResponse(): AssetArchiveResponse {
        return AssetArchiveResponse(
            archive = archive?.map {
                it.toAssetGraph()
            } ?: listOf(),
            extra = extra?.toAssetArchiveExtra() ?: AssetArchiveExtra()
        )
    }
}
