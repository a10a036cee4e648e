/*
 * Holds the class name that keys the BindsModule entry as a string. The static field references
 * that type.
 */
package com.Synovel.presentation.converter;

public final class ConverterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConverterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.converter.ConverterViewModel";
}
