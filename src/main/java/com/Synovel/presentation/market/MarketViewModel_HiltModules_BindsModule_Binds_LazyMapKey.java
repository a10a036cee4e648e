/*
 * Supplies the string map key for MarketViewModel's binds entry; it must equal the class's fully
 * qualified name.
 */
package com.Synovel.presentation.market;

public final class MarketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MarketViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.market.MarketViewModel";
}
