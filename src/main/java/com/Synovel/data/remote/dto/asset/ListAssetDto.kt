/*
 * Gson reads a listed asset's key, type, name, latest value, change rate and change amount, each
 * number also in a string form, plus a nested ImageDto; toListAsset then builds a domain ListAsset
 * with every null replaced by a default.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.domain.model.ListAsset
import com.Synovel.domain.model.asset_model.Image
import com.google.gson.annotations.SerializedName

data class ListAssetDto(@SerializedName("asset_key") var assetKey: String? = null,
                        @SerializedName("asset_type") var assetType: String? = null,
                        @SerializedName("asset_name") var assetName: String? = null,
                        @SerializedName("latest_value") var latestValue: Double? = null,
                        @SerializedName("latest_value_str") var latestValueStr: String? = null,
                        @SerializedName("change_rate") var changeRate: Double? = null,
                        @SerializedName("change_rate_str") var changeRateStr: String? = null,
                        @SerializedName("change_amount") var changeAmount: Double? = null,
                        @SerializedName("change_amount_str") var changeAmountStr: String? = null,
                        @SerializedName("image") var image: ImageDto? = null,) {

    /**
     * Gives Gson a no-argument constructor, so fields absent from the JSON stay null.
     */
    constructor() : this(assetKey = null, assetType = null, assetName = null, latestValue = null,
        latestValueStr = null, changeRate = null, changeRateStr = null, changeAmount = null,
        changeAmountStr = null, image = null)

    /**
     * Null strings become empty and null numbers become 0.0, so a missing latest_value maps to
     * 0.0.
     */
    fun toListAsset() = ListAsset(
        assetKey ?: "",
        assetType ?: "",
        assetName ?: "",
        latestValue ?: 0.0,
        latestValueStr ?: "",
        changeRate ?: 0.0,
        changeRateStr ?: "",
        changeAmount ?: 0.0,
        changeAmountStr ?: "",
        image?.toImage() ?: Image(),
        ""
    )
}
