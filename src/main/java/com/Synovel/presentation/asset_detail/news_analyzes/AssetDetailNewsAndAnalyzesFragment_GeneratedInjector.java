/*
 * Declares the single method through which an AssetDetailNewsAndAnalyzesFragment instance receives
 * its injected members.
 */
package com.Synovel.presentation.asset_detail.news_analyzes;

public interface AssetDetailNewsAndAnalyzesFragment_GeneratedInjector {
  void injectAssetDetailNewsAndAnalyzesFragment(
      AssetDetailNewsAndAnalyzesFragment assetDetailNewsAndAnalyzesFragment);
}
