/*
 * Maps direction 1, 0, -1 to bullish, flat, bearish; other values give null.
 */
package com.Synovel.presentation.asset_detail.home

fun Int.directionToSentimentType(): SentimentType? {
    return when (this) {
        1 -> SentimentType.BULLISH
        0 -> SentimentType.FLAT
        -1 -> SentimentType.BEARISH
        else -> null
    }
}
