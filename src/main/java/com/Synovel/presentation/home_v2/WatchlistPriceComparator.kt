/*
 * Sorts watchlist assets in ascending order of change rate, using the latest value in its place
 * when the rate is exactly zero.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistPriceComparator :
    Comparator<Any?> {

    // A zero change percentage falls back to the asset price.
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        compareValues(
            (a as WatchlistUIModel.WatchlistAssetUIModel)
                .changeRate.let {
                    // Both kinds of key share one scale, so an asset with rate 0.0 and latest
                    // value 5.0 sorts after an asset with rate 2.0.
                    if (it != 0.0) {
                        it
                    } else {
                        a.latestValue
                    }
                },
            (b as WatchlistUIModel.WatchlistAssetUIModel)
                .changeRate.let {
                    if (it != 0.0) {
                        it
                    } else {
                        b.latestValue
                    }
                },
        )
}
