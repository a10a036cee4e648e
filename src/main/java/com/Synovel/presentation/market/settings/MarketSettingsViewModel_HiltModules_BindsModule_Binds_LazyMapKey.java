/*
 * Holds the string key that matches MarketSettingsViewModel's class name, plus a static field
 * referencing its type.
 */
package com.Synovel.presentation.market.settings;

public final class MarketSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MarketSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.market.settings.MarketSettingsViewModel";
}
