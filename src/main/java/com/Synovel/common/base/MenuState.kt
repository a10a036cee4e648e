/*
 * Sealed UiState hierarchy with one case reporting whether new notification history exists.
 */
package com.Synovel.common.base

sealed class MenuState : UiState {
    data class NotificationHistoryFetched(val newNotificationHistoryAvailable: Boolean) : MenuState()
}
