/*
 * Holds one widget asset row, all preformatted strings except the numeric changeRate;
 * SerializedName pins the Gson JSON keys, so renaming a property does not change the JSON form.
 */
package com.Synovel.widget

import com.google.gson.annotations.SerializedName

data class WidgetAsset(
    @SerializedName("assetKey") val assetKey: String,
    @SerializedName("assetName") val assetName: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("latestValueStr") val latestValueStr: String,
    @SerializedName("changeRateStr") val changeRateStr: String,
    @SerializedName("changeAmountStr") val changeAmountStr: String,
    @SerializedName("changeRate") val changeRate: Double
)
