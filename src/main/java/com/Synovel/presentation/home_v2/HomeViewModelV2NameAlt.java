package com.Synovel.presentation.home_v2;

/**
 * Holds the fully-qualified name of the rebuilt home view model.
 */
public abstract class HomeViewModelV2NameAlt {

  /** Fully-qualified class name of the rebuilt HomeViewModel. */
  public static String viewModelClassName = "com.Synovel.presentation.home_v2.HomeViewModelV2";
}
