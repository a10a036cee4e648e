/*
 * Supplies the string map key for MarketViewModel's marker entry; it must match the fully
 * qualified class name.
 */
package com.Synovel.presentation.market;

public final class MarketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MarketViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.market.MarketViewModel";
}
