/*
 * Holds the same fully qualified view model class name as a static string.
 */
package com.Synovel.presentation.asset_detail.home;

public abstract class AssetDetailHomeViewModelNames {
    public static String viewModelClassName = "com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel";
}
