/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry, plus a
 * static field of that type.
 */
package com.Synovel.presentation.calculations;

public final class CalculationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CalculationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.calculations.CalculationsViewModel";
}
