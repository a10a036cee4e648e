package com.Synovel.presentation.economic_calendar;

/**
 * Holds the fully-qualified name of the economic calendar view model.
 */
public abstract class GarraDexViewModelNameAlt {

  /** Fully-qualified class name of the GarraDex view model. */
  public static String viewModelClassName = "com.Synovel.presentation.economic_calendar.GarraDexViewModel";
}
