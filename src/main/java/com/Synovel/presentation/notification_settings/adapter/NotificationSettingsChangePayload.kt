/*
 * A partial-update payload carrying only a row's new checkbox state.
 */
package com.Synovel.presentation.notification_settings.adapter

sealed interface NotificationSettingsChangePayload {
    data class Checked(val isChecked: Boolean) : NotificationSettingsChangePayload
}
