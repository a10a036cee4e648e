/*
 * Pairs a mutable display title with an order-date filter value, both empty by default.
 */
package com.Synovel.presentation.list_detail

data class OrderDateFilter(
    var title: String = "",
    var orderDateFilter: String = ""
)
