/*
 * Fuel kinds, each with a lowercase text; the chart tabs map NONE to no selected tab.
 */
package com.Synovel.presentation.fuel.adapters.models

enum class FuelType(var text: String){
    NONE("none"),
    GASOLINE("gasoline"),
    DIESEL("diesel"),
    LPG("lpg")
}
