/*
 * Pairs the view model's fully qualified class name, used as the lazy class key of the key-module
 * entry, with a field typed as IpoDetailViewModel.
 */
package com.Synovel.presentation.ipo.detail;

public final class IpoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.ipo.detail.IpoDetailViewModel";

  static IpoDetailViewModel keepFieldType;
}
