/*
 * Immutable toolbar state; changeRate defaults to NaN, so an unset rate differs from a real 0.0
 * change.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.domain.model.asset_model.Image

data class AssetToolbarUIModel(
    val image: Image = Image(),
    val assetName: String = "",
    val fullName: String = "",
    val latestValueStr: String = "",
    val changeRateStr: String = "",
    val changeRate: Double = Double.NaN,
    val isFavorite: Boolean = false
)
