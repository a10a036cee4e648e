package com.Synovel.presentation.notification_history;

// Holds the class name used as the lazy map key for the view model key binding.
public final class NotificationHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field kept only to hold a reference to the view model type so the class is not stripped.
   */
  static NotificationHistoryViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name for the lazy key to match.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.notification_history.NotificationHistoryViewModel";
}
