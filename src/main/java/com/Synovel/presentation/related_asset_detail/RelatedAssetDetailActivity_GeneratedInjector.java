/*
 * Declares a single injection method taking a RelatedAssetDetailActivity.
 */
package com.Synovel.presentation.related_asset_detail;

public interface RelatedAssetDetailActivity_GeneratedInjector {
  void injectRelatedAssetDetailActivity(RelatedAssetDetailActivity relatedAssetDetailActivity);
}
