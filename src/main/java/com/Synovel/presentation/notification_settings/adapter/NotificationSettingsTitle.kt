/*
 * Header row model; an empty description hides the info text.
 */
package com.Synovel.presentation.notification_settings.adapter

data class NotificationSettingsTitle(
    val title: String,
    val description: String = "",
    var isChecked: Boolean = true
)
