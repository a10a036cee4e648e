/*
 * Gives the marker entry's string key, which must equal MarketSettingsViewModel's fully qualified
 * name.
 */
package com.Synovel.presentation.market.settings;

public final class MarketSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MarketSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.market.settings.MarketSettingsViewModel";
}
