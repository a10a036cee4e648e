package com.Synovel.presentation.alarm;

/**
 * Fully qualified name of AlarmViewModel.
 */
public abstract class AlarmViewModelQualifiedName {
  /**
   * Same value as AlarmViewModelClassName; keep both in step.
   */
  public static String className = "com.Synovel.presentation.alarm.AlarmViewModel";
}
