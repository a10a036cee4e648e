/*
 * Holds one search result asset with its drawable and image URLs, and maps it into two database
 * entity shapes; the drawable goes into neither.
 */
package com.Synovel.domain.model.search_model

import android.graphics.drawable.Drawable
import android.net.Uri
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.data.local.enitity.SearchAssetEntity
import com.Synovel.domain.model.asset_model.Image

data class SearchAsset (
    var fullName : String = "",
    var assetType : String = "",
    var assetKey : String = "",
    var assetName: String = "",
    var portfolioItem: Boolean = false,
    var desktopUrl: Uri ? = Uri.EMPTY,
    var endDrawable: Drawable? = null,
    var imageUrls: Image = Image()
){
    /**
     * desktopUrl is stored in string form, so a null Uri becomes the text null.
     */
    fun toSearchAssetEntity() = SearchAssetEntity(
        assetKey, fullName, assetType,assetName, desktopUrl.toString(), portfolioItem ,imageUrls.base, imageUrls.quote
    )

    /**
     * Arguments are positional, in another order than the search entity, with no URL or portfolio
     * flag.
     */
    fun toPortfolioAssetEntity() = PortfolioAssetEntity(
        assetKey, assetType, assetName, fullName,imageUrls.base, imageUrls.quote
    )
}
