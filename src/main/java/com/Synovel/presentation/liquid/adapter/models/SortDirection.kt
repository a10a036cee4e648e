/*
 * Sort directions with lowercase labels; DEFAULT carries null.
 */
package com.Synovel.presentation.liquid.adapter.models

enum class SortDirection(val direction: String?) {
    ASC("asc"),
    DESC("desc"),
    DEFAULT(null);

    /**
     * Swaps ASC and DESC, and from DEFAULT the first toggle gives DESC.
     */
    fun toggle(): SortDirection {

        return when (this) {
            ASC -> DESC
            DESC -> ASC
            DEFAULT -> DESC
        }
    }
}
