/*
 * Holds the class-name string that keys the KeyModule map entry. keepFieldType references the type
 * so code shrinking keeps it.
 */
package com.Synovel.presentation.wallet.operations;

public final class WalletOperationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WalletOperationsViewModel keepFieldType;
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.operations.WalletOperationsViewModel";
}
