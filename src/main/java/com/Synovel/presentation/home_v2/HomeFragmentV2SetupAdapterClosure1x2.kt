/*
 * Hands the whole WatchlistUIModel.WalletUIModel item to the fragment's navigateToWalletDetail
 * rather than any single field.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

internal class HomeFragmentV2SetupAdapterClosure1x2(receiver: HomeFragmentV2) : (WatchlistUIModel.WalletUIModel) -> Unit by { walletUIModel ->
    receiver.navigateToWalletDetail(walletUIModel)
}
