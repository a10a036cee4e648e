/*
 * Declares one method that takes an AssetDetailNewsFragment for member injection.
 */
package com.Synovel.presentation.asset_detail.news;

public interface AssetDetailNewsFragment_GeneratedInjector {
  void injectAssetDetailNewsFragment(AssetDetailNewsFragment unusedFragment);
}
