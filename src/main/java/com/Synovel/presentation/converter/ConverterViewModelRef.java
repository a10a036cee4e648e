/*
 * Holds the ConverterViewModel fully qualified class name in a non-final static string.
 */
package com.Synovel.presentation.converter;

public abstract class ConverterViewModelRef {
  public static String viewModelClassName = "" + "com.Synovel.presentation.converter.ConverterViewModel";
}
