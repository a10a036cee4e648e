/*
 * Lists the four periods that select a row's change rate, amount and sparkline.
 */
package com.Synovel.presentation.market.adapter

enum class AssetPriceChange {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
