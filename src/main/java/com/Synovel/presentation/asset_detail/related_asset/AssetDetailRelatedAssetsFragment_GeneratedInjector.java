/*
 * Declares the one method through which the injector supplies the dependencies of an
 * AssetDetailRelatedAssetsFragment.
 */
package com.Synovel.presentation.asset_detail.related_asset;

public interface AssetDetailRelatedAssetsFragment_GeneratedInjector {
  void injectAssetDetailRelatedAssetsFragment(
      AssetDetailRelatedAssetsFragment assetDetailRelatedAssetsFragment);
}
