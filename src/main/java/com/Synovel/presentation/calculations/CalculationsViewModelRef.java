/*
 * Holds the CalculationsViewModel fully qualified class name in a non-final static string.
 */
package com.Synovel.presentation.calculations;

public abstract class CalculationsViewModelRef {
  public static String viewModelClassName = "" + "com.Synovel.presentation.calculations.CalculationsViewModel";
}
