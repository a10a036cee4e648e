/*
 * Holds the fully qualified TorviMexDetailViewModel class name as a non-final static string.
 */
package com.Synovel.presentation.news_analysis_detail.child;

public abstract class TorviMexDetailViewModelKeys {
  
  public static String viewModelClassName = "com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel";
  
}
