/*
 * Converts the asset type DTO into the domain AssetTypes model.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.domain.model.wallet.AssetTypes

import com.google.gson.annotations.SerializedName

data class AssetTypesDto(
    @SerializedName("asset_type") var assetType: String? = null,
    @SerializedName("asset_type_str") var assetTypeStr: String? = null
) {
    fun toAssetTypesModel(): AssetTypes {
        // Null fields become empty strings, so the model never receives null.
        return AssetTypes(assetType = assetType.orEmpty(), assetTypeStr = assetTypeStr.orEmpty())
    }
}
