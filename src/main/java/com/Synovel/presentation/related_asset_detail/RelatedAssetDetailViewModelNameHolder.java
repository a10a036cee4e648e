/*
 * Same RelatedAssetDetailViewModel class name, held in its own mutable static field.
 */
package com.Synovel.presentation.related_asset_detail;

public abstract class RelatedAssetDetailViewModelNameHolder {
    public static String viewModelClassName = "com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel";
}
