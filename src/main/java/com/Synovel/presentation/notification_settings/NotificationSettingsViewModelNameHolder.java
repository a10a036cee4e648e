/*
 * Same NotificationSettingsViewModel class name, kept in its own mutable static field.
 */
package com.Synovel.presentation.notification_settings;

public abstract class NotificationSettingsViewModelNameHolder {
    public static String viewModelClassName = "com.Synovel.presentation.notification_settings.NotificationSettingsViewModel";
}
