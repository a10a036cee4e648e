/*
 * Holds the ConverterViewModel fully qualified class name in a non-final static string.
 */
package com.Synovel.presentation.converter;

public abstract class ConverterViewModelLookup {
  public static String viewModelClassName = "" + "com.Synovel.presentation.converter.ConverterViewModel";
}
