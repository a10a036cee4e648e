/*
 * Orders watchlist assets by the position of their assetKey in the given list. A key missing from
 * the list gets index -1, so that asset sorts before every listed one.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistIndexComparator(
    private val list: List<String>,
) : Comparator<Any?> {

    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        compareValues(
            list.indexOf(
                (a as WatchlistUIModel.WatchlistAssetUIModel).assetKey,
            ),
            list.indexOf(
                (b as WatchlistUIModel.WatchlistAssetUIModel).assetKey,
            ),
        )
}
