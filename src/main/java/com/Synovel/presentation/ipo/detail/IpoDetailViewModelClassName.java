package com.Synovel.presentation.ipo.detail;

public abstract class IpoDetailViewModelClassName {
  /**
   * A plain string is not checked at compile time and goes stale if IpoDetailViewModel is renamed
   * or moved.
   */
  public static String viewModelClassName = "com.Synovel.presentation.ipo.detail.IpoDetailViewModel";
}
