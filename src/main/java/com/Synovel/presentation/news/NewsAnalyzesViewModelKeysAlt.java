/*
 * Holds the same NewsAnalyzesViewModel class name as NewsAnalyzesViewModelKeys, also non-final.
 */
package com.Synovel.presentation.news;

public abstract class NewsAnalyzesViewModelKeysAlt {
  
  public static String viewModelClassName = "com.Synovel.presentation.news.NewsAnalyzesViewModel";
  
}
