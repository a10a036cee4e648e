/*
 * Single event type carrying a list of WalletOperation items under the ShimmerLoading name.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.wallet.WalletOperation

sealed class OperationHistoryEvent : CommentEvent {
    data class ShimmerLoading(val operations: List<WalletOperation>) : OperationHistoryEvent()
}
