/*
 * Holds the CommentsViewModel fully qualified class name in a non-final static string.
 */
package com.Synovel.presentation.comments;

public abstract class CommentsViewModelRef {
  public static String viewModelClassName = "" + "com.Synovel.presentation.comments.CommentsViewModel";
}
