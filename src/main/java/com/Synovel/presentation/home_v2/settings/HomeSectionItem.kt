/*
 * Holds one home-screen section row, its title and whether it is hidden, with value equality on
 * both fields, so rows with the same title and flag compare and hash equal.
 */
package com.Synovel.presentation.home_v2.settings

class HomeSectionItem(
    val title: String,
    val isHidden: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSectionItem) return false

        return title == other.title && isHidden == other.isHidden
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isHidden.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeSection(title=$title, isHidden=$isHidden)"
    }

}
