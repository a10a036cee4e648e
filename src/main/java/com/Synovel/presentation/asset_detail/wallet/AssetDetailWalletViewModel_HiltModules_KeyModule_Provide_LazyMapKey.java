/*
 * Records the wallet ViewModel's fully qualified class name for the KeyModule map key; it must
 * match the class's real name after any move.
 */
package com.Synovel.presentation.asset_detail.wallet;

public final class AssetDetailWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel";

  static AssetDetailWalletViewModel keepFieldType;
}
