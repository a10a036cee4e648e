/*
 * Gson fills one optional list of assets for each period: today, one week, one month and one year.
 * toAssetTimeInterval converts every entry to its domain form.
 */
package com.Synovel.data.remote.dto

import com.Synovel.data.remote.dto.asset.ListAssetDto
import com.Synovel.domain.model.AssetTimeInterval
import com.google.gson.annotations.SerializedName

data class AssetTimeIntervalDto(
    @SerializedName("today") var today: List<ListAssetDto>? = null,
    @SerializedName("one_week") var oneWeek: List<ListAssetDto>? = null,
    @SerializedName("one_month") var oneMonth: List<ListAssetDto>? = null,
    @SerializedName("one_year") var oneYear: List<ListAssetDto>? = null
) {
    /**
     * A missing period becomes an empty list, so AssetTimeInterval never holds null lists. For
     * example, JSON with only "today" gives three empty lists.
     */
    fun toAssetTimeInterval() = AssetTimeInterval(
        today = today.orEmpty().map { it.toListAsset() },
        oneWeek = oneWeek.orEmpty().map { it.toListAsset() },
        oneMonth = oneMonth.orEmpty().map { it.toListAsset() },
        oneYear = oneYear.orEmpty().map { it.toListAsset() }
    )
}
