/*
 * When invoked, stores the watchlist view mode's enum name as a string under a fixed key in the
 * view model's dataStoreManager.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelV2SetViewModeClosure1x2(
    private val viewModel: HomeViewModelV2,
    private val mode: WatchlistViewMode,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStoreManager.saveString("com.synovel.home.watchlist.view.mode", mode.name)
    }
}
