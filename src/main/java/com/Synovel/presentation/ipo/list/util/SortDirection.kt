/*
 * Holds each direction's query string; toggle swaps ASC and DESC and sends DEFAULT to DESC.
 */
package com.Synovel.presentation.ipo.list.util

enum class SortDirection(val direction: String?) {
    ASC("asc"),
    DESC("desc"),
    DEFAULT(null);

    fun toggle() = when (this) {
        ASC -> DESC
        DESC -> ASC
        DEFAULT -> DESC
    }
}
