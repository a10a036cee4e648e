package com.Synovel.presentation.wallet.detail.analyzes

/**
 * Suspend block that loads the wallet detail for the given wallet id.
 */
internal class WalletAnalyzesViewModelFetchWalletAnalyzesClosure1x4(
    private val viewModel: WalletAnalyzesViewModel,
    private val walletId: Int?
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Throws NullPointerException if walletId is null, so this block must only be run when an
        // id is present.
        viewModel.fetchWalletDetail(walletId!!)
    }
}
