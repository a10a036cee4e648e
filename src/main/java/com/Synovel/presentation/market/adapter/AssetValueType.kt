/*
 * Lists the three choices of which asset value a row shows.
 */
package com.Synovel.presentation.market.adapter

enum class AssetValueType {
    LATEST_VALUE,
    BUYING,
    SELLING
}
