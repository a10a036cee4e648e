package com.Synovel.presentation.dividends_capital_gains;

/**
 * Holds the fully-qualified name of the dividends & capital gains view model.
 */
public abstract class DividendSplitsViewModelNameAlt {

  /** Fully-qualified class name of the DividendSplits view model. */
  public static String viewModelClassName = "com.Synovel.presentation.dividends_capital_gains.DividendSplitsViewModel";
}
