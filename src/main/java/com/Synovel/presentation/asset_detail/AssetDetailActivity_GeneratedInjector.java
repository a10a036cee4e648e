/*
 * Declares the method through which AssetDetailActivity receives its injected dependencies.
 */
package com.Synovel.presentation.asset_detail;

public interface AssetDetailActivity_GeneratedInjector {
  void injectAssetDetailActivity(AssetDetailActivity assetDetailActivity);
}
