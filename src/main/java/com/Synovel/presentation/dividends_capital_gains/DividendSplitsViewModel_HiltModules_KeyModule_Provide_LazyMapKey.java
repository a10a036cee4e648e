/*
 * Names the lazy map key for KeyModule's entry, which must equal the binds entry's key string
 * exactly.
 */
package com.Synovel.presentation.dividends_capital_gains;

public final class DividendSplitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel";

  static DividendSplitsViewModel keepFieldType;
}
