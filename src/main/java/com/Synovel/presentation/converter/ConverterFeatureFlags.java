/*
 * Reports the converter feature as enabled; isEnabled always returns true.
 */
package com.Synovel.presentation.converter;

public abstract class ConverterFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
