/*
 * Single UiState for operation history: a shimmer placeholder holding a list of wallet operations.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.wallet.WalletOperation

sealed class WalletOperationHistoryState : UiState {

    data class ShimmerLoading(
        val walletOperationHistory: List<WalletOperation>
    ) : WalletOperationHistoryState()

}
