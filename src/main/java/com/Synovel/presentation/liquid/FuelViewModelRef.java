/*
 * Holds the same FuelViewModel class name string, in a separate non-final static field.
 */
package com.Synovel.presentation.liquid;

public abstract class FuelViewModelRef {
  public static String viewModelClassName = "com.Synovel.presentation.liquid.FuelViewModel";
}
