/*
 * Declares one method that takes an AssetDetailHomeFragment for member injection.
 */
package com.Synovel.presentation.asset_detail.home;

public interface AssetDetailHomeFragment_GeneratedInjector {
  void injectAssetDetailHomeFragment(AssetDetailHomeFragment unusedFragment);
}
