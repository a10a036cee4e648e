package com.Synovel.presentation.news_analysis_detail.parent;

// Holds the class name used as the lazy map key for the view model key binding.
public final class NewsAnalyzesDetailParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Field kept only to hold a reference to the view model type so the class is not stripped.
   */
  static NewsAnalyzesDetailParentViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name of the view model, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel";
}
