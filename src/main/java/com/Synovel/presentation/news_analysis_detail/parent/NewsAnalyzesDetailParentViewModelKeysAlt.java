/*
 * Holds the same NewsAnalyzesDetailParentViewModel class name as
 * NewsAnalyzesDetailParentViewModelKeys, also non-final.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

public abstract class NewsAnalyzesDetailParentViewModelKeysAlt {
  
  public static String viewModelClassName = "com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel";
  
}
