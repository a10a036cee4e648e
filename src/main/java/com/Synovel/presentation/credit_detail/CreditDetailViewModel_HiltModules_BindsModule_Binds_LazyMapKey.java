/*
 * Stores the class name that keys the BindsModule map entry as a string. The static field
 * references that type.
 */
package com.Synovel.presentation.credit_detail;

public final class CreditDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreditDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.credit_detail.CreditDetailViewModel";
}
