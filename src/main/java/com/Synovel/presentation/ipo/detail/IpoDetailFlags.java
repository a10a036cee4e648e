package com.Synovel.presentation.ipo.detail;

public abstract class IpoDetailFlags {
  /**
   * Always returns true, so every caller sees the IPO detail screen as on.
   */
  public static boolean isEnabled() {
    return true;
  }
}
