/*
 * Supplies the ViewModel's class name as the string key for KeyModule's lazy map entry. It matches
 * the key that BindsModule uses.
 */
package com.Synovel.presentation.list_detail;

public final class ListDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.list_detail.ListDetailViewModel";
}
