/*
 * Bundles an asset's key, type, names and Image into one value.
 */
package com.Synovel.domain.model

import com.Synovel.domain.model.asset_model.Image

data class Asset(
    val assetKey: String,
    val assetType: String,
    val assetName: String,
    val fullName: String,
    val image: Image
)
