package com.Synovel.common.base

import com.Synovel.domain.model.wallet.PortfolioModel
import com.Synovel.domain.model.wallet.Summary

/**
 * State for wallets
 */
sealed class WalletState : UiState {

    /**
     * Success state for wallets
     *
     * @property header Summary shown above the wallets
     * @property portfolios List of wallets
     * @property shouldAnimate Whether the list change should be animated
     */
    data class WalletsSuccess(
        val header: Summary,
        val portfolios: List<PortfolioModel>,
        val shouldAnimate: Boolean = true
    ) : WalletState()

    /**
     * State for successful wallet addition
     */
    data object WalletAdded : WalletState()

    /**
     * State for successful wallet deletion
     */
    data object WalletDeleted : WalletState()

    /**
     * State for successful wallet update
     */
    data object WalletUpdated : WalletState()

}
