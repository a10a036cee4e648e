/*
 * Adapts a comparator on asset names to watchlist assets by casting both items and comparing their
 * assetName fields with it.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistKeyDelegateComparator(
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
