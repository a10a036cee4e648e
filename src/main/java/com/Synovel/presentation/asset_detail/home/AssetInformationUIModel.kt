/*
 * Holds an asset's name and its information text as HTML.
 */
package com.Synovel.presentation.asset_detail.home

data class AssetInformationUIModel(
    val assetName: String = "",
    val informationHtml: String = "",
)
