package com.Synovel.common.base

import com.Synovel.domain.model.Notification

sealed class NotificationHistoryState : UiState {
    /**
     * Extends NotificationHistoryState, so it belongs to this
     * sealed hierarchy.
     */
    data class ShimmerLoading(val notificationHistory: List<Notification>) :
        NotificationHistoryState()
}
