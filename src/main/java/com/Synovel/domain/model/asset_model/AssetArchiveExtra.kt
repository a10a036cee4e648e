/*
 * Summary figures whose numbers default to NaN and whose matching string fields default to empty.
 */
package com.Synovel.domain.model.asset_model

data class AssetArchiveExtra(
    var lowest: Double = Double.NaN,
    var highest: Double = Double.NaN,
    var average: Double = Double.NaN,
    var changeRate: Double = Double.NaN,
    var lowestStr: String = "",
    var highestStr: String = "",
    var averageStr: String = "",
    var changeRateStr: String = ""
)
