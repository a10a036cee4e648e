package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.AppSessionState

class HomeViewModelV2FetchDataForSectionsClosure2(
    private val needsWallets: Boolean,
    private val viewModel: HomeViewModelV2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!needsWallets) return
        // Wallets are fetched only when the section is requested and the user has a wallet.
        if (
            !AppSessionState.isWalletExist
        ) {
            return
        }
        viewModel.fetchWallets()
    }
}
