/*
 * Holds InitialViewModel's fully qualified class name in a public, non-final static field.
 */
package com.Synovel.presentation.initial;

public abstract class InitialViewModelClassName {
  public static String viewModelClassName = "com.Synovel.presentation.initial.InitialViewModel";
}
