/*
 * Holds the wallet ViewModel's fully qualified class name as a string, which must change with any
 * rename or move of that class.
 */
package com.Synovel.presentation.asset_detail.wallet;

public final class AssetDetailWalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel";

  static AssetDetailWalletViewModel keepFieldType;
}
