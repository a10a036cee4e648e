/*
 * Declares the method through which AssetDetailArchiveFragment receives its injected dependencies.
 */
package com.Synovel.presentation.asset_detail.archive;

public interface AssetDetailArchiveFragment_GeneratedInjector {
  void injectAssetDetailArchiveFragment(AssetDetailArchiveFragment assetDetailArchiveFragment);
}
