/*
 * One archive entry where only updateDate and close are required and every other figure defaults
 * to NaN when missing.
 */
package com.Synovel.domain.model.asset_model

data class AssetArchive(
    var updateDate: Long,
    var close: Double,
    var open: Double = Double.NaN,
    var highest: Double = Double.NaN,
    var lowest: Double = Double.NaN,
    var closeTry: Double = Double.NaN,
    var volume: Double = Double.NaN,
    var selling: Double = Double.NaN,
    var latest: Double = Double.NaN
)
