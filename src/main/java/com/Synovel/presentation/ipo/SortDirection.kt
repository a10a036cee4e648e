/*
 * Sort directions for IPO requests; INVALID carries no direction string.
 */
package com.Synovel.presentation.ipo

enum class SortDirection(val direction: String?) {
    ASC("asc"),
    DESC("desc"),
    INVALID(null)
}
