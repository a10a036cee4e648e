/*
 * Orders watchlist assets by handing their assetName values to the wrapped comparator, so the
 * order rule comes entirely from that comparator.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistKeyComparator(
    private val comparator: Comparator<Any?>,
) : Comparator<Any?> {

    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        comparator.compare(
            (a as WatchlistUIModel.WatchlistAssetUIModel).assetName,
            (b as WatchlistUIModel.WatchlistAssetUIModel).assetName,
        )
}
