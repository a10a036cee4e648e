/*
 * Holds the "data" object, which maps keys to assets; it is an empty map when absent.
 */
package com.Synovel.common.socket

import com.google.gson.annotations.SerializedName

data class HaremAltinPriceChangedDto(
    @SerializedName("data") val data: Map<String, HaremAltinSocketAssetDto> = emptyMap()
)
