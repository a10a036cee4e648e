/*
 * Ties each sentiment to a signed direction: bullish 1, bearish -1, flat 0.
 */
package com.Synovel.presentation.asset_detail.home

enum class SentimentType(val direction: Int) {
    FLAT(0),
    BULLISH(1),
    BEARISH(-1)
}
