package com.Synovel.presentation.ipo.list;

public abstract class IpoListFlags {
  /**
   * Always returns true, so every caller sees the IPO list as on.
   */
  public static boolean isEnabled() {
    return true;
  }
}
