/*
 * Carries the summary figures that come with an archive, read by Gson as nullable numbers plus
 * matching string forms, and converts them into the domain AssetArchiveExtra.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orNaN
import com.Synovel.domain.model.asset_model.AssetArchiveExtra

import com.google.gson.annotations.SerializedName

data class AssetArchiveExtraDto(
    @SerializedName("lowest")
    var lowest: Double? = null,
    @SerializedName("highest")
    var highest: Double? = null,
    @SerializedName("average")
    var average: Double? = null,
    @SerializedName("change_rate")
    var changeRate: Double? = null,
    @SerializedName("lowest_str")
    var lowestStr: String? = null,
    @SerializedName("highest_str")
    var highestStr: String? = null,
    @SerializedName("average_str")
    var averageStr: String? = null,
    @SerializedName("change_rate_str")
    var changeRateStr: String? = null
) {
    /**
     * Numeric fields go through the project's orNaN helper, while each string field uses Kotlin's
     * orEmpty, so a null or absent string key becomes an empty string in the domain object.
     */
    fun toAssetArchiveExtra(): AssetArchiveExtra {
        return AssetArchiveExtra(
            lowest = lowest.orNaN(),
            highest = highest.orNaN(),
            average = average.orNaN(),
            changeRate = changeRate.orNaN(),
            lowestStr = lowestStr.orEmpty(),
            highestStr = highestStr.orEmpty(),
            averageStr = averageStr.orEmpty(),
            changeRateStr = changeRateStr.orEmpty()
        )
    }
}
