/*
 * Reports the credit detail feature as enabled; isEnabled always returns true.
 */
package com.Synovel.presentation.credit_detail;

public abstract class CreditDetailFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
