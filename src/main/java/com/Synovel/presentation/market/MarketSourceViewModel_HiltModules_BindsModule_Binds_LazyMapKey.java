/*
 * Records the fully qualified class name used as the lazy map key for the BindsModule entry.
 * keepFieldType names the view model type and is not assigned here.
 */
package com.Synovel.presentation.market;

public final class MarketSourceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.market.MarketSourceViewModel";

  static MarketSourceViewModel keepFieldType;
}
