/*
 * Routes each WatchlistUIModel.EmptyActionType value to the fragment's handleEmptyAction without
 * filtering or mapping it.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

internal class HomeFragmentV2SetupAdapterClosure1x8(receiver: HomeFragmentV2) : (WatchlistUIModel.EmptyActionType) -> Unit by { type ->
    receiver.handleEmptyAction(type)
}
