/*
 * Gson wrapper exposing the response's "prices" object as a nullable AverageFuelDto, null by
 * default.
 */
package com.Synovel.data.remote.dto.fuel

import com.google.gson.annotations.SerializedName

data class AverageFuelBaseDto(
    @SerializedName("prices") var prices: AverageFuelDto? = null
)
