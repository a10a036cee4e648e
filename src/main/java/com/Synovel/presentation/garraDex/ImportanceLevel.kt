/*
 * Maps the three importance levels to the strings "1", "2" and "3".
 */
package com.Synovel.presentation.garraDex

enum class ImportanceLevel(val importance: String) {
    LOW("1"),
    MEDIUM("2"),
    HIGH("3")
}
