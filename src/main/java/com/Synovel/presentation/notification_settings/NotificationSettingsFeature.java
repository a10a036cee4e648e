/*
 * Feature flag whose isEnabled always returns true, with no condition.
 */
package com.Synovel.presentation.notification_settings;

public abstract class NotificationSettingsFeature {
    public static boolean isEnabled() {
        return true;
    }
}
