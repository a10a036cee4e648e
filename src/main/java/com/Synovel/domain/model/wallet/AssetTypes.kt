/*
 * Holds an asset type alongside a companion string, both mutable.
 */
package com.Synovel.domain.model.wallet

data class AssetTypes(
    var assetType: String,
    var assetTypeStr: String
)
