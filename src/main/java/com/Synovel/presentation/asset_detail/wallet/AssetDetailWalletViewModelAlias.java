/*
 * Exposes the fully qualified wallet view model class name as a static string.
 */
package com.Synovel.presentation.asset_detail.wallet;

public abstract class AssetDetailWalletViewModelAlias {
    public static String viewModelClassName = "com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel";
}
