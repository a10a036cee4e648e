/*
 * Holds the same fully qualified view model class name as a static string.
 */
package com.Synovel.presentation.asset_detail.news;

public abstract class RelatedNewsViewModelNames {
    public static String viewModelClassName = "com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel";
}
