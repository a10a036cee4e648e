/*
 * Reports whether the notification history feature is on; it always returns true.
 */
package com.Synovel.presentation.notification_history;

public abstract class NotificationHistoryFeatureFlags {
    
    public static boolean isFeatureEnabled() {
        return true;
    }
}
