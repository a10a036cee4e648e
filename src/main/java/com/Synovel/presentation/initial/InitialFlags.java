/*
 * Reports the initial screen feature as on; isEnabled always returns true.
 */
package com.Synovel.presentation.initial;

public abstract class InitialFlags {
  public static boolean isEnabled() {
    return true;
  }
}
