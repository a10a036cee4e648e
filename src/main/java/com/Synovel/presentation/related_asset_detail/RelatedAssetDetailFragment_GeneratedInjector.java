/*
 * Declares a single injection method taking a RelatedAssetDetailFragment.
 */
package com.Synovel.presentation.related_asset_detail;

public interface RelatedAssetDetailFragment_GeneratedInjector {
  void injectRelatedAssetDetailFragment(RelatedAssetDetailFragment relatedAssetDetailFragment);
}
