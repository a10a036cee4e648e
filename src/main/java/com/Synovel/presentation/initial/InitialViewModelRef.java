/*
 * Holds the same InitialViewModel class name string, in a separate non-final static field.
 */
package com.Synovel.presentation.initial;

public abstract class InitialViewModelRef {
  public static String viewModelClassName = "com.Synovel.presentation.initial.InitialViewModel";
}
