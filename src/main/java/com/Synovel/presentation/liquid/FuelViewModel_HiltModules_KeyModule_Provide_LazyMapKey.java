/*
 * Pairs the view model's fully qualified class name, used as the lazy class key of the key-module
 * entry, with a field typed as FuelViewModel.
 */
package com.Synovel.presentation.liquid;

public final class FuelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.liquid.FuelViewModel";

  static FuelViewModel keepFieldType;
}
