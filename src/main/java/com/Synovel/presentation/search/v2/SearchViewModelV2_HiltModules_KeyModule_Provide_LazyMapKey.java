package com.Synovel.presentation.search.v2;

/**
 * An accessor to generate a lazy class key unique to the {@link SearchViewModelV2} class.
 */
public final class SearchViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the class type so shrinking keeps it alongside the string key.
   */
  static SearchViewModelV2 keepFieldType;
  /**
   * Must equal the fully qualified class name, or the lazy map lookup misses.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.search.v2.SearchViewModelV2";
}
