/*
 * Holds HomeSettingsViewModel's fully qualified class name in a public, non-final static field.
 */
package com.Synovel.presentation.home_v2.settings;

public abstract class HomeSettingsViewModelClassName {
  public static String viewModelClassName = "com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel";
}
