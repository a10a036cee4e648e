/*
 * Records a user's sentiment on an asset, with percentages kept as strings; id and direction
 * default to Int.MIN_VALUE.
 */
package com.Synovel.domain.model

data class UserSentiment (
    var id: Int = Int.MIN_VALUE,
    var assetKey: String = "",
    var direction: Int = Int.MIN_VALUE,

    var bearishPercentageStr: String = "",
    var bullishPercentageStr: String = "",
    var flatPercentageStr: String = ""
)
