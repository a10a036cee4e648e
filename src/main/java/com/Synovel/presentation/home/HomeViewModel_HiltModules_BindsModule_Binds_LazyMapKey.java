/*
 * Keeps HomeViewModel's fully qualified class name as a string for the binding map key.
 */
package com.Synovel.presentation.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.home.HomeViewModel";
}
