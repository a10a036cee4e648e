/*
 * Reports the home settings feature as on; isEnabled always returns true.
 */
package com.Synovel.presentation.home_v2.settings;

public abstract class HomeSettingsFlags {
  public static boolean isEnabled() {
    return true;
  }
}
