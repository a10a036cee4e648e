/*
 * Asset keys, names and images, with isLogoActive starting true unless passed.
 */
package com.Synovel.domain.model.asset_model

data class SortAsset(
    var assetKey: String,
    var assetType: String,
    var fullName: String,
    var assetName: String,
    var imageUrls: Image,
    var isLogoActive: Boolean = true
)
