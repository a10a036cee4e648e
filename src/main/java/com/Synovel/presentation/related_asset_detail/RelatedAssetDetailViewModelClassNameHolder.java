/*
 * Mutable public static string naming the RelatedAssetDetailViewModel class in full.
 */
package com.Synovel.presentation.related_asset_detail;

public abstract class RelatedAssetDetailViewModelClassNameHolder {

    public static String viewModelClassName = "com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel";
}
