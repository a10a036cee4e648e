/*
 * Holds the title text and the visibility flag for the daily order-date row.
 */
package com.Synovel.presentation.dashboard_detail.dataholder

data class OrderDateTitle(
    var dailyFilterEnable: Boolean = true,
    var title: String = ""
)
