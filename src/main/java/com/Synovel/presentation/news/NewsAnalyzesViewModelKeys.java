/*
 * Holds the fully qualified NewsAnalyzesViewModel class name as a non-final static string.
 */
package com.Synovel.presentation.news;

public abstract class NewsAnalyzesViewModelKeys {
  
  public static String viewModelClassName = "com.Synovel.presentation.news.NewsAnalyzesViewModel";
  
}
