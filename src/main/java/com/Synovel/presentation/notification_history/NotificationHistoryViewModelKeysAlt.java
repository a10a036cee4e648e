/*
 * Holds the same NotificationHistoryViewModel class name as NotificationHistoryViewModelKeys, also
 * non-final.
 */
package com.Synovel.presentation.notification_history;

public abstract class NotificationHistoryViewModelKeysAlt {
  
  public static String viewModelClassName = "com.Synovel.presentation.notification_history.NotificationHistoryViewModel";
  
}
