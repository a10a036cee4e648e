/*
 * Holds FuelViewModel's fully qualified class name in a public, non-final static field.
 */
package com.Synovel.presentation.liquid;

public abstract class FuelViewModelClassName {
  public static String viewModelClassName = "com.Synovel.presentation.liquid.FuelViewModel";
}
