package com.Synovel.presentation.search;

public final class SearchViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced alongside its lazy class key name.
  static SearchViewModelV2 keepFieldType;

  /**
   * Must equal the fully qualified name of SearchViewModelV2, or the lazy key will not match.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.search.SearchViewModelV2";
}
