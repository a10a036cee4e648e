/*
 * Enumerates fuel kinds, each paired with a lowercase text label.
 */
package com.Synovel.presentation.liquid.adapter.models

enum class FuelType(var text: String) {
    NONE("none"),
    GASOLINE("gasoline"),
    DIESEL("diesel"),
    LPG("lpg")
}
