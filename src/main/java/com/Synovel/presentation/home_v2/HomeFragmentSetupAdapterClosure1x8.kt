/*
 * Hands each WatchlistUIModel.EmptyActionType to the fragment's handleEmptyAction, which is bound
 * when this object is built.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

internal class HomeFragmentSetupAdapterClosure1x8(fragment: HomeFragment) :
    (WatchlistUIModel.EmptyActionType) -> Unit by fragment::handleEmptyAction
