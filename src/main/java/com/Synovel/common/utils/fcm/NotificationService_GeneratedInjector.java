package com.Synovel.common.utils.fcm;

/**
 * Generated public interface to serve as a marker for an active Hilt injector using this modules
 * bindings.
 *
 * @Generated
 */
public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService service);
}
