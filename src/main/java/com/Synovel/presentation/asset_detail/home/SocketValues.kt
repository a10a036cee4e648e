/*
 * Holds mutable buying and selling values, each NaN until assigned.
 */
package com.Synovel.presentation.asset_detail.home

data class SocketValues(
    var buyingValue: Double = Double.NaN,
    var sellingValue: Double = Double.NaN
)
