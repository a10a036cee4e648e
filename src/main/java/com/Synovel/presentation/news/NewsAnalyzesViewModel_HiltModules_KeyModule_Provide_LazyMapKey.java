/*
 * The key string must equal NewsAnalyzesViewModel's fully qualified name, which keepFieldType
 * references.
 */
package com.Synovel.presentation.news;

public final class NewsAnalyzesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewsAnalyzesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.news.NewsAnalyzesViewModel";
}
