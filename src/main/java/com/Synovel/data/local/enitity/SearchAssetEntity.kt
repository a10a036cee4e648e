/*
 * Holds a stored search asset as plain strings and flags, and maps it to the domain SearchAsset,
 * bundling the two currency image strings into one Image.
 */
package com.Synovel.data.local.enitity

import android.net.Uri
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.search_model.SearchAsset

data class SearchAssetEntity(
    var assetKey: String,
    var fullName: String,
    var assetType: String,
    var assetName: String,
    var desktopUrl: String?,
    var portfolioItem: Boolean,
    var baseCurrencyImage: String,
    var quoteCurrencyImage: String
) {
    fun toSearchAsset(): SearchAsset {
        return SearchAsset(
            fullName = fullName,
            assetType = assetType,
            assetKey = assetKey,
            assetName = assetName,
            portfolioItem = portfolioItem,
            desktopUrl = desktopUrl?.let { Uri.parse(it) } ?: Uri.EMPTY,
            imageUrls = Image(
                base = baseCurrencyImage,
                quote = quoteCurrencyImage
            )
        )
    }

}
