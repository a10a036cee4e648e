package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.AppSessionState

/**
 * Wallets load only when the section is visible and the user has a wallet; otherwise this returns
 * without fetching.
 */
internal suspend fun HomeViewModelV2.fetchWalletsIfNeeded(needsWallets: Boolean) {
    if (needsWallets && AppSessionState.isWalletExist) fetchWallets()
}
