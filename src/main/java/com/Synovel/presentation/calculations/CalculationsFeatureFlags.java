/*
 * Reports the calculations feature as enabled; isEnabled always returns true.
 */
package com.Synovel.presentation.calculations;

public abstract class CalculationsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
