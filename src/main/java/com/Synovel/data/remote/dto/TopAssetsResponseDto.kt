/*
 * Turns the parsed top-assets payload for currencies, stocks and crypto into the domain
 * TopAssetsResponse.
 */
package com.Synovel.data.remote.dto

import com.Synovel.domain.model.AssetTimeInterval
import com.Synovel.domain.model.TopAssetsResponse

import com.google.gson.annotations.SerializedName

data class TopAssetsResponseDto(
    @SerializedName("C")
    val currencies: AssetTimeIntervalDto?,
    @SerializedName("S")
    val stocks: AssetTimeIntervalDto?,
    @SerializedName("D")
    val crypto: AssetTimeIntervalDto?,
) {
    fun toTopAssetsResponse(): TopAssetsResponse {
        // Each group that is absent from the JSON becomes a default AssetTimeInterval, so the
        // domain object never holds null.
        return TopAssetsResponse(
            currencies = currencies?.toAssetTimeInterval() ?: AssetTimeInterval(),
            stocks = stocks?.toAssetTimeInterval() ?: AssetTimeInterval(),
            crypto = crypto?.toAssetTimeInterval() ?: AssetTimeInterval()
        )
    }
}
