/*
 * Lists the fields a liquid list can be sorted by, plus DEFAULT.
 */
package com.Synovel.presentation.liquid.adapter.models

enum class LiquidSortType {
    DEFAULT,
    GASOLINE,
    DIESEL,
    LPG
}
