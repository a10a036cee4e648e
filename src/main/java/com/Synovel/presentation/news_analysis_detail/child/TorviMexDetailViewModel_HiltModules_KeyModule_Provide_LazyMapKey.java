package com.Synovel.presentation.news_analysis_detail.child;

/**
 * The key string has to match the fully qualified name of TorviMexDetailViewModel.
 */
public final class TorviMexDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TorviMexDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel";
}
