/*
 * Holds the class-name string that keys the BindsModule map entry. keepFieldType references the
 * type so code shrinking keeps the class.
 */
package com.Synovel.presentation.wallet.operations;

public final class WalletOperationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WalletOperationsViewModel keepFieldType;
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.operations.WalletOperationsViewModel";
}
