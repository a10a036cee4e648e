/*
 * Holds the class-name string keying the BindsModule entry. keepFieldType keeps the type through
 * code shrinking.
 */
package com.Synovel.presentation.wallet.wallets;

public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WalletViewModel keepFieldType;
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.wallets.WalletViewModel";
}
