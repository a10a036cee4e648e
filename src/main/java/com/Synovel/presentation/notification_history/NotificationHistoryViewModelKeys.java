/*
 * Holds the fully qualified NotificationHistoryViewModel class name as a non-final static string.
 */
package com.Synovel.presentation.notification_history;

public abstract class NotificationHistoryViewModelKeys {
  
  public static String viewModelClassName = "com.Synovel.presentation.notification_history.NotificationHistoryViewModel";
  
}
