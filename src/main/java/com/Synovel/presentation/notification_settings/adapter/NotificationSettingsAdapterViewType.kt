/*
 * Fixed view type numbers shared by getItemViewType and onCreateViewHolder.
 */
package com.Synovel.presentation.notification_settings.adapter

enum class NotificationSettingsAdapterViewType(var viewType: Int) {
    CHECKBOX_TITLE(0),
    CHECKBOX_SUBTITLE(1);
}
