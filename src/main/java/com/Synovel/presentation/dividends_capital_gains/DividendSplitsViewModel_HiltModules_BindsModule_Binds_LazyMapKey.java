/*
 * lazyClassKeyName must match DividendSplitsViewModel's fully qualified name, and keepFieldType
 * keeps that class referenced.
 */
package com.Synovel.presentation.dividends_capital_gains;

public final class DividendSplitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel";

  static DividendSplitsViewModel keepFieldType;
}
