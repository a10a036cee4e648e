/*
 * Same SearchViewModelV2 name, kept in its own mutable static field.
 */
package com.Synovel.presentation.search;

public abstract class SearchViewModelNameHolder {
    public static String viewModelClassName = "com.Synovel.presentation.search.SearchViewModelV2";
}
