/*
 * Supplies the ViewModel's class name as the string key for KeyModule's lazy map entry.
 */
package com.Synovel.presentation.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.search.SearchViewModel";
}
