/*
 * Tells a location-selection callback whether a city or a town was picked.
 */
package com.Synovel.presentation.fuel.adapters.models

enum class LocationType {
    CITY,
    TOWN
}
