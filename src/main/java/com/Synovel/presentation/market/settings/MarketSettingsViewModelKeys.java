/*
 * Holds the fully qualified MarketSettingsViewModel class name as a non-final static string.
 */
package com.Synovel.presentation.market.settings;

public abstract class MarketSettingsViewModelKeys {
  
  public static String viewModelClassName = "com.Synovel.presentation.market.settings.MarketSettingsViewModel";
  
}
