package com.Synovel.presentation.news_analysis_detail.child;

public abstract class TorviMexDetailViewModelKeysAlt {
  
  /**
   * Duplicate of TorviMexDetailViewModelKeys; keep both in step.
   */
  public static String viewModelClassName = "com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel";
  
}
