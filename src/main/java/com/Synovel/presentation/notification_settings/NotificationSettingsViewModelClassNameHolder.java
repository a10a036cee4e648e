/*
 * Holds the fully qualified NotificationSettingsViewModel class name in a mutable public static
 * string.
 */
package com.Synovel.presentation.notification_settings;

public abstract class NotificationSettingsViewModelClassNameHolder {
    public static String viewModelClassName = "com.Synovel.presentation.notification_settings.NotificationSettingsViewModel";
}
