/*
 * Names the six kinds of row a fuel list can hold.
 */
package com.Synovel.presentation.fuel.adapters.models

enum class FuelAdapterViewType {
    HEADER,
    FUEL_PRICE,
    HEADER_TITLE,
    NEWS,
    CHART,
    CHART_TAB
}
