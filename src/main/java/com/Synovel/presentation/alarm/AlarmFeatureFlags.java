package com.Synovel.presentation.alarm;

/**
 * Always reports the alarm feature as enabled.
 */
public abstract class AlarmFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
