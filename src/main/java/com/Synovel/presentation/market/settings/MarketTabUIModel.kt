package com.Synovel.presentation.market.settings

import androidx.annotation.StringRes

/**
 * One market tab in the settings list, made of a name used as its identity and toggle key, a
 * string-resource title and a hidden flag.
 */
data class MarketTabUIModel(
    val name: String,
    @StringRes val titleRes: Int,
    val isHidden: Boolean = false,
)
