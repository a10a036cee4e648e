/*
 * Holds the class-name string key for the KeyModule entry, tied to its type by a field.
 */
package com.Synovel.presentation.gainer_looser;

public final class GainerLoserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.gainer_looser.GainerLoserViewModel";

  static GainerLoserViewModel keepFieldType;
}
