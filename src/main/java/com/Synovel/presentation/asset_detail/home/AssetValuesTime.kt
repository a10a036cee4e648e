package com.Synovel.presentation.asset_detail.home

/**
 * Time range of the asset values.
 */
enum class AssetValuesTime {
    /**
     * Declared from shortest to longest range, so ordinals follow that order.
     */
    DAILY,
    MONTHLY,
    YEARLY
}
