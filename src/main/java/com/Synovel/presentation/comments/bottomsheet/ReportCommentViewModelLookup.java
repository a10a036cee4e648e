/*
 * Holds the ReportCommentViewModel fully qualified class name in a non-final static string.
 */
package com.Synovel.presentation.comments.bottomsheet;

public abstract class ReportCommentViewModelLookup {
  public static String viewModelClassName = "" + "com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel";
}
