/*
 * Supplies the ViewModel's class name as the string key for BindsModule's lazy map entry, and
 * keeps a typed reference to the class.
 */
package com.Synovel.presentation.list_detail;

public final class ListDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ListDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.list_detail.ListDetailViewModel";
}
