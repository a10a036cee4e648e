/*
 * Names the two chart styles: candlestick and line.
 */
package com.Synovel.presentation.asset_detail.home

enum class ChartType {
    CANDLESTICK, LINE
}
