package com.Synovel.presentation.liquid;

public abstract class LiquidDistributionFlags {
  /**
   * Always returns true, so every caller sees liquid distribution as on.
   */
  public static boolean isEnabled() {
    return true;
  }
}
