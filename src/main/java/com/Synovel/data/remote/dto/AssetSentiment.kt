package com.Synovel.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Share of bearish, bullish and flat votes on an asset, in percent.
 */
data class AssetSentiment(
    @SerializedName("bearish") var bearish: Double? = null,
    @SerializedName("bullish") var bullish: Double? = null,
    @SerializedName("flat") var flat: Double? = null
)
