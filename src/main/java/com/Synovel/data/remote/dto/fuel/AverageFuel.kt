/*
 * Holds gasoline, diesel and LPG prices both as numbers and as strings.
 */
package com.Synovel.data.remote.dto.fuel

/**
 * The numeric prices start as NaN and the string forms start empty.
 */
data class AverageFuel(
    var gasolinePrice: Double = Double.NaN,
    var dieselPrice: Double = Double.NaN,
    var lpgPrice: Double = Double.NaN,

    var gasolinePriceStr: String = "",
    var dieselPriceStr: String = "",
    var lpgPriceStr: String = "",
)
