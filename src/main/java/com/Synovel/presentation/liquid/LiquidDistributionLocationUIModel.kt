/*
 * Data class pairing an id with a name; isDividerEnabled defaults to false.
 */
package com.Synovel.presentation.liquid

data class LiquidDistributionLocationUIModel(
    val id: Int,
    val name: String,
    val isDividerEnabled: Boolean = false,
)
