/*
 * Gson holds one optional string per JSON key, from the numeric keys up to "default"; absent keys
 * stay null and nothing here converts them.
 */
package com.Synovel.data.remote.dto.news_analysis

import com.google.gson.annotations.SerializedName

data class SourceDto(
    @SerializedName("240")
    var veryLow: String? = null,

    @SerializedName("360")
    var low: String? = null,

    @SerializedName("480")
    var mid: String? = null,

    @SerializedName("720")
    var high: String? = null,

    @SerializedName("1080")
    var veryHigh: String? = null,

    @SerializedName("default")
    var default: String? = null,
)
