/*
 * Holds one mutable title string, empty when created without arguments.
 */
package com.Synovel.presentation.dashboard_detail.dataholder

data class OrderTitle(
    var title: String = ""
)
