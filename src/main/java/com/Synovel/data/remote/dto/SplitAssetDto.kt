/*
 * Maps a split's JSON asset to a domain SplitAsset, copying the key, type and names as they are
 * and converting the nested image through ImageDto.toImage.
 */
package com.Synovel.data.remote.dto

import com.Synovel.data.remote.dto.asset.ImageDto
import com.Synovel.domain.model.SplitAsset
import com.google.gson.annotations.SerializedName

data class SplitAssetDto(
    @SerializedName("asset_key")
    val assetKey: String,
    @SerializedName("asset_type")
    val assetType: String,
    @SerializedName("asset_name")
    val assetName: String,
    @SerializedName("full_name")
    val fullname: String,
    @SerializedName("image")
    val image: ImageDto,

    ) {
    /**
     * The JSON full_name is held as fullname and handed on as fullName.
     */
    fun toDomain(): SplitAsset {
        return SplitAsset(
            assetKey = assetKey,
            assetType = assetType,
            assetName = assetName,
            fullName = fullname,
            image = image.toImage()
        )
    }
}
