/*
 * Holds the same HomeSettingsViewModel class name string, in a separate non-final static field.
 */
package com.Synovel.presentation.home_v2.settings;

public abstract class HomeSettingsViewModelRef {
  public static String viewModelClassName = "com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel";
}
