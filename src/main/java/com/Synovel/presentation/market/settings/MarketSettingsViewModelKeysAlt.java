/*
 * Holds the same MarketSettingsViewModel class name as MarketSettingsViewModelKeys, also
 * non-final.
 */
package com.Synovel.presentation.market.settings;

public abstract class MarketSettingsViewModelKeysAlt {
  
  public static String viewModelClassName = "com.Synovel.presentation.market.settings.MarketSettingsViewModel";
  
}
