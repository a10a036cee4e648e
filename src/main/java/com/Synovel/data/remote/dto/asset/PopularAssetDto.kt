/*
 * Gson-bound popular-asset entry with type, key, name, full name and nested image, which
 * toPopularAsset maps into a domain PopularAsset with every null defaulted.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.asset_model.PopularAsset
import com.google.gson.annotations.SerializedName

data class PopularAssetDto(@SerializedName("asset_type") var assetType: String? = null,
                      @SerializedName("asset_key") var assetKey: String? = null,
                      @SerializedName("asset_name") var assetName: String? = null,
                      @SerializedName("full_name") var fullName: String? = null,
                      @SerializedName("image") var image: ImageDto? = null) {

    /**
     * No-argument constructor for Gson; every field starts null.
     */
    constructor() : this(assetType = null, assetKey = null, assetName = null, fullName = null,
        image = null)

    /**
     * A null image becomes Image(), and other null fields become empty strings.
     */
    fun toPopularAsset() = PopularAsset(
        assetType ?: "",
        assetKey ?: "",
        assetName ?: "",
        fullName ?: "",
        imageUrls = image?.toImage() ?: Image()
    )
}
