/*
 * Declares one method that injects dependencies into a NotificationSettingsActivity.
 */
package com.Synovel.presentation.notification_settings;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity activity);
}
