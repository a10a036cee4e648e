package com.Synovel.presentation.ipo.detail;

public abstract class IpoDetailViewModelRef {
  /**
   * Repeats the literal of IpoDetailViewModelClassName, so a rename has to update both fields.
   */
  public static String viewModelClassName = "com.Synovel.presentation.ipo.detail.IpoDetailViewModel";
}
