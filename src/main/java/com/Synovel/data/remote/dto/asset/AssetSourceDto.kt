/*
 * Reads a source id and name from JSON and maps them to AssetSource, with 0 for a null id and an
 * empty name for null.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.domain.model.asset_model.AssetSource

import com.google.gson.annotations.SerializedName

data class AssetSourceDto(
    @SerializedName("source_id")
    var sourceId: Int? = null,
    @SerializedName("source_name")
    var sourceName: String? = null
){
    fun toAssetSource():AssetSource{
        return AssetSource(
            sourceId = sourceId ?: 0,
            sourceName = sourceName.orEmpty()
        )
    }
}
