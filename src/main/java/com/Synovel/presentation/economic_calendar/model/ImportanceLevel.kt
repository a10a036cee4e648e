/*
 * Maps integer codes 1 to 3 to named importance levels; fromValue returns null for any other code.
 */
package com.Synovel.presentation.economic_calendar.model

enum class ImportanceLevel(val value: Int) {
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    companion object {
        fun fromValue(value: Int): ImportanceLevel? {
            return entries.find { it.value == value }
        }
    }
}
