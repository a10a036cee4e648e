/*
 * Declares the method that supplies the dependencies of an AssetDetailWalletFragment.
 */
package com.Synovel.presentation.asset_detail.wallet;

public interface AssetDetailWalletFragment_GeneratedInjector {
  void injectAssetDetailWalletFragment(AssetDetailWalletFragment assetDetailWalletFragment);
}
