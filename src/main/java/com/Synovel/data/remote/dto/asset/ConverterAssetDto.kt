/*
 * Carries one asset parsed by Gson and maps it to the converter screen's ConverterAsset, swapping
 * nullable wire fields for non-null values.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.presentation.converter.adapter.ConverterAsset
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null; the JSON keys bid and ask
 * land in buying and selling.
 */
data class ConverterAssetDto(
    @SerializedName("asset_key")          var assetKey: String? = null,
    @SerializedName("asset_type")         var assetType: String? = null,
    @SerializedName("full_name")          var fullName: String? = null,
    @SerializedName("latest_value")       var latestValue: Double? = null,
    @SerializedName("latest_value_try")   var latestValueTry: Double? = null,
    @SerializedName("bid")                var buying: Double? = null,
    @SerializedName("ask")                var selling: Double? = null,
    @SerializedName("asset_name")         var assetName: String? = null,
    @SerializedName("image")              var image: ImageDto? = null
) {

    fun toConverterAsset(): ConverterAsset {
        // Null strings become empty through orEmpty, numbers go through orZero, a missing image
        // becomes a default Image(), and name is filled from assetName.
        return ConverterAsset(
            assetKey = assetKey.orEmpty(),
            assetType = assetType.orEmpty(),
            name = assetName.orEmpty(),
            fullName = fullName.orEmpty(),
            latestValue = latestValue.orZero(),
            latestValueTry = latestValueTry.orZero(),
            buying = buying.orZero(),
            selling = selling.orZero(),
            image = image?.toImage() ?: Image(),
        )
    }
}
