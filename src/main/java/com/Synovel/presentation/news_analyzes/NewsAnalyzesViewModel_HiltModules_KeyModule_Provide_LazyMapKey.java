/*
 * Holds the full class name used as the key module's lazy map key, plus a field of that type.
 */
package com.Synovel.presentation.news_analyzes;

public final class NewsAnalyzesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.news_analyzes.NewsAnalyzesViewModel";

  static NewsAnalyzesViewModel keepFieldType;
}
