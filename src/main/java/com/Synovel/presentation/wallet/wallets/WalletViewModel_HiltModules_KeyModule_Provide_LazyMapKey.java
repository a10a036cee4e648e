/*
 * Holds the class-name string keying the KeyModule entry. keepFieldType keeps the type through
 * code shrinking.
 */
package com.Synovel.presentation.wallet.wallets;

public final class WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WalletViewModel keepFieldType;
  public static String lazyClassKeyName = "com.Synovel.presentation.wallet.wallets.WalletViewModel";
}
