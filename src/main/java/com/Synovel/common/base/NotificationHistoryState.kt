package com.Synovel.common.base

import com.Synovel.domain.model.Notification

sealed class NotificationHistoryState : UiState {
    /**
     * Extends WalletOperationHistoryState, not NotificationHistoryState, so it falls outside this
     * sealed hierarchy.
     */
    data class ShimmerLoading(val notificationHistory: List<Notification>) :
        WalletOperationHistoryState()
}
