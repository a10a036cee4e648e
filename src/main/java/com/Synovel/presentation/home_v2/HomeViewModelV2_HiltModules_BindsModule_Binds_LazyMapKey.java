/*
 * Holds the class-name string key for the BindsModule entry, tied to its type by a field.
 */
package com.Synovel.presentation.home_v2;

public final class HomeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.home_v2.HomeViewModelV2";

  static HomeViewModelV2 keepFieldType;
}
