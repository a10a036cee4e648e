/*
 * Exposes the fully qualified related-assets view model class name as a static string.
 */
package com.Synovel.presentation.asset_detail.related_asset;

public abstract class RelatedAssetsViewModelAlias {
    public static String viewModelClassName = "com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel";
}
