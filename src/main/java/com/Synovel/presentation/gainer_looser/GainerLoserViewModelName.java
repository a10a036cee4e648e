package com.Synovel.presentation.gainer_looser;

/**
 * Holds the fully-qualified name of the gainer/loser view model.
 */
public abstract class GainerLoserViewModelName {

  /** Fully-qualified class name of the GainerLoser view model. */
  public static String viewModelClassName = "com.Synovel.presentation.gainer_looser.GainerLoserViewModel";
}
