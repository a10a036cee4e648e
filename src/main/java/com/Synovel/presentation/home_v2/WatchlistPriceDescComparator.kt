/*
 * Sorts watchlist assets in descending order of change rate, using the latest value in its place
 * when the rate is exactly zero.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistPriceDescComparator :
    Comparator<Any?> {

    // A zero change percentage falls back to the asset price.
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        compareValues(
            (b as WatchlistUIModel.WatchlistAssetUIModel)
                .changeRate.let {
                    // The arguments are swapped so that b's key comes first, which means keys 3.0
                    // and 1.0 put the 3.0 asset ahead.
                    if (it != 0.0) {
                        it
                    } else {
                        b.latestValue
                    }
                },
            (a as WatchlistUIModel.WatchlistAssetUIModel)
                .changeRate.let {
                    if (it != 0.0) {
                        it
                    } else {
                        a.latestValue
                    }
                },
        )
}
