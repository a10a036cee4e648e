/*
 * Mutable asset row pairing each number (latest value, change rate, change amount) with a matching
 * ...Str String field, plus an Image and a period.
 */
package com.Synovel.domain.model

import com.Synovel.domain.model.asset_model.Image

data class ListAsset(
    var assetKey: String,
    var assetType: String,
    var assetName: String,
    var latestValue: Double,
    var latestValueStr: String,
    var changeRate: Double,
    var changeRateStr: String,
    var changeAmount: Double,
    var changeAmountStr: String,
    var image: Image,
    var period: String
)
