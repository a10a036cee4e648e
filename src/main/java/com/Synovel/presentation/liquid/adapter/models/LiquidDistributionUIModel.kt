/*
 * Holds a province and district pair as mutable strings for display.
 */
package com.Synovel.presentation.liquid.adapter.models

data class LiquidDistributionUIModel(
    var province: String,
    var district: String
)
