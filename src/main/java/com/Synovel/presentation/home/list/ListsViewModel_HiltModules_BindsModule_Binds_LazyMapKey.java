/*
 * Keeps ListsViewModel's fully qualified class name as a string for the binding map key.
 */
package com.Synovel.presentation.home.list;

public final class ListsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ListsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.home.list.ListsViewModel";
}
