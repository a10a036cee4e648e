package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.AppSessionState

/**
 * Wallets load only when the section is visible and the session is ad-free; otherwise this returns
 * without fetching.
 */
internal suspend fun HomeViewModelV2.fetchWalletsIfNeeded(needsWallets: Boolean) {
    if (needsWallets && AppSessionState.adFree) fetchWallets()
}
