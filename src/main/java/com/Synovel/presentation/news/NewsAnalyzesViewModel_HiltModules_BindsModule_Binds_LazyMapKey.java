/*
 * Ties the lazy map key string to NewsAnalyzesViewModel through a typed static field.
 */
package com.Synovel.presentation.news;

public final class NewsAnalyzesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsAnalyzesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.news.NewsAnalyzesViewModel";
}
