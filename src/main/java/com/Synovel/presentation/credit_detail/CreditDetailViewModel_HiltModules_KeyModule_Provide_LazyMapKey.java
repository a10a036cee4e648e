/*
 * Stores the class name that keys the KeyModule map entry as a string. The static field references
 * the view model type.
 */
package com.Synovel.presentation.credit_detail;

public final class CreditDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreditDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.credit_detail.CreditDetailViewModel";
}
