/*
 * Holds the class name string used as the lazy map key for the KeyModule entry, plus a static
 * field of that type.
 */
package com.Synovel.presentation.calculations;

public final class CalculationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CalculationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.calculations.CalculationsViewModel";
}
