/*
 * Holds the class name that keys the KeyModule entry as a string. The static field references the
 * view model type.
 */
package com.Synovel.presentation.converter;

public final class ConverterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConverterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.converter.ConverterViewModel";
}
