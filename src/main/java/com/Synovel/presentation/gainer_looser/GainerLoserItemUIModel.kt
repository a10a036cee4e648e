package com.Synovel.presentation.gainer_looser

/**
 * One side of a gainer/loser row. assetKey is the value passed to the click callback and part of
 * the row's diff identity.
 */
data class GainerLoserItemUIModel(
    val assetKey: String,
    val assetName: String,
    val imageUrl: String,
    val changeRate: Double,
    val changeRateStr: String,
    val percentageWidth: Float = 1f // Scale of the background this item takes, 0f for 0% and 1f for 100%
)
