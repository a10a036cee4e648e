/*
 * Gson fills SparklineDto from the JSON keys update_date and value, leaving either null when a key
 * is absent; toSparkline passes both through extension helpers into a domain Sparkline.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.asset_model.Sparkline

import com.google.gson.annotations.SerializedName

data class SparklineDto(
    @SerializedName("update_date") var updateDate: Int? = null,
    @SerializedName("value") var value: Double? = null
){
    fun toSparkline(): Sparkline {
        return Sparkline(
            updateDate = updateDate.toIntOrZero(),
            value = value.orZero()
        )
    }
}
