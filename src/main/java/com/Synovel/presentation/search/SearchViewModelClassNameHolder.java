/*
 * Mutable static string naming the search view model, SearchViewModelV2, in full.
 */
package com.Synovel.presentation.search;

public abstract class SearchViewModelClassNameHolder {
    public static String viewModelClassName = "com.Synovel.presentation.search.SearchViewModelV2";
}
