/*
 * Gives the same AnalyzesAuthorViewModel class-name key for the key module, with a static field of
 * that type.
 */
package com.Synovel.presentation.analyzes_author;

public final class AnalyzesAuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AnalyzesAuthorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.analyzes_author.AnalyzesAuthorViewModel";
}
