/*
 * Holds AnalyzesAuthorViewModel's full class name as a static string key, next to a static field
 * of that type.
 */
package com.Synovel.presentation.analyzes_author;

public final class AnalyzesAuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AnalyzesAuthorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.analyzes_author.AnalyzesAuthorViewModel";
}
