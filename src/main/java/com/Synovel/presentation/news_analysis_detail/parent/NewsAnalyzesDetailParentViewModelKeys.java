/*
 * Holds the fully qualified NewsAnalyzesDetailParentViewModel class name as a non-final static
 * string for lookup.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

public abstract class NewsAnalyzesDetailParentViewModelKeys {
  
  public static String viewModelClassName = "com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel";
  
}
