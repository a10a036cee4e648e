/*
 * Turns one search hit from JSON into the domain SearchAsset. Null strings become empty, and
 * portfolioItem goes through orFalse. A missing image becomes a default Image(), while a present
 * one is converted by its own toImage. The desktop URL becomes an Android Uri, not a string.
 */
package com.Synovel.data.remote.dto.search

import android.net.Uri
import com.Synovel.common.utils.extension.orFalse
import com.Synovel.data.remote.dto.asset.ImageDto
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.search_model.SearchAsset
import com.google.gson.annotations.SerializedName

data class SearchAssetDto(
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("short_name") var shortName: String? = null,
    @SerializedName("asset_type") var assetType: String? = null,
    @SerializedName("asset_key") var assetKey: String? = null,
    @SerializedName("asset_name") var assetName: String? = null,
    @SerializedName("desktop_url") var desktopUrl: String? = null,
    @SerializedName("image") var image: ImageDto? = null,
    @SerializedName("portfolio_item") var portfolioItem: Boolean? = null
) {
    fun toSearchAsset(): SearchAsset {
        // shortName is read from JSON but is not passed to SearchAsset.
        return SearchAsset(
            fullName = fullName ?: "",
            assetType = assetType ?: "",
            assetKey = assetKey ?: "",
            assetName = assetName ?: "",
            imageUrls = image?.toImage() ?: Image(),
            portfolioItem = portfolioItem.orFalse(),
            // Malformed URLs fall back to an empty Uri
            desktopUrl = try {
                // A null desktopUrl is swapped for an empty string first, so parse is never given
                // null.
                Uri.parse(desktopUrl ?: "")
            } catch (e: Exception) {
                // The error is only printed, not thrown again, so the call still returns a
                // SearchAsset.
                e.printStackTrace()
                Uri.EMPTY
            }
        )
    }
}
