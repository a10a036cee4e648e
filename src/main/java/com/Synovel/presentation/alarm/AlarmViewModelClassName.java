package com.Synovel.presentation.alarm;

/**
 * Fully qualified name of AlarmViewModel.
 */
public abstract class AlarmViewModelClassName {
  /**
   * Must match the view model's real package and name.
   */
  public static String className = "com.Synovel.presentation.alarm.AlarmViewModel";
}
