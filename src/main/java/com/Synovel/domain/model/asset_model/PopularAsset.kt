/*
 * Asset list item with selection, activity and images, which can be turned into a
 * PortfolioAssetEntity.
 */
package com.Synovel.domain.model.asset_model

import com.Synovel.data.local.enitity.PortfolioAssetEntity

data class PopularAsset(
    var assetType: String = "",
    var assetKey: String = "",
    var assetName: String = "",
    var fullName: String= "",
    var isSelected: Boolean = false,
    var isActive: Boolean = false,
    var imageUrls: Image = Image(),
){
    /**
     * Flattens the nested Image into baseCurrencyImage and quoteCurrencyImage, and empty strings
     * carry over unchanged.
     */
    fun toPortfolioAssetEntity(): PortfolioAssetEntity {
        // Selection and active state are not carried over.
        return PortfolioAssetEntity(
            assetKey = assetKey,
            assetType = assetType,
            assetName = assetName,
            fullName = fullName,
            baseCurrencyImage = imageUrls.base,
            quoteCurrencyImage = imageUrls.quote,
        )
    }
}
