/*
 * Holds the class-name string that keys the KeyModule map entry. keepFieldType references the view
 * model type so code shrinking keeps it.
 */
package com.Synovel.presentation.wallet.detail.status;

public final class WalletStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WalletStatusViewModel keepFieldType;
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel";
}
