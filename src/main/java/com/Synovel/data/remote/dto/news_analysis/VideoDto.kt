/*
 * Video entry read from JSON, where source starts as a new SourceDto rather than null.
 */
package com.Synovel.data.remote.dto.news_analysis

import com.google.gson.annotations.SerializedName

data class VideoDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("source") var source: SourceDto? = SourceDto()
)
