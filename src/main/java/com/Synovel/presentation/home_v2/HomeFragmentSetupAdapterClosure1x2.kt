/*
 * Forwards each WatchlistUIModel.WalletUIModel to navigateToWalletDetail on the fragment captured
 * at construction.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

internal class HomeFragmentSetupAdapterClosure1x2(fragment: HomeFragment) :
    (WatchlistUIModel.WalletUIModel) -> Unit by fragment::navigateToWalletDetail
