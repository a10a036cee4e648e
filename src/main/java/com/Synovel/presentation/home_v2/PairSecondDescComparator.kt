/*
 * Orders Pairs by their nullable Int second value, largest first with nulls last; any other type
 * throws.
 */
package com.Synovel.presentation.home_v2

class PairSecondDescComparator :
    Comparator<Any?> {

    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        compareValues(
            (b as Pair<*, *>).second as Int?,
            (a as Pair<*, *>).second as Int?,
        )
}
