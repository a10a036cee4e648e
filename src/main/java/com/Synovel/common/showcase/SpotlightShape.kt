/*
 * Enumerates the spotlight outline choices: rounded rectangle, circle, or none.
 */
package com.Synovel.common.showcase

enum class SpotlightShape {
    ROUNDED_RECTANGLE,
    CIRCLE,
    NONE
}
