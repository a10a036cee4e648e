/*
 * Supplies the ViewModel's class name as the string key for BindsModule's lazy map entry.
 */
package com.Synovel.presentation.search;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.search.SearchViewModel";
}
