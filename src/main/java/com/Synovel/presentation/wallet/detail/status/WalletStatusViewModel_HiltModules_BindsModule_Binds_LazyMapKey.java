/*
 * Holds the class-name string that keys the BindsModule map entry. keepFieldType references the
 * type so code shrinking keeps that class.
 */
package com.Synovel.presentation.wallet.detail.status;

public final class WalletStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WalletStatusViewModel keepFieldType;
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel";
}
