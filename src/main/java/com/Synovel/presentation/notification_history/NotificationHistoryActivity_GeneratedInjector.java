/*
 * Declares one method that injects dependencies into a NotificationHistoryActivity.
 */
package com.Synovel.presentation.notification_history;

public interface NotificationHistoryActivity_GeneratedInjector {
  void injectNotificationHistoryActivity(NotificationHistoryActivity activity);
}
