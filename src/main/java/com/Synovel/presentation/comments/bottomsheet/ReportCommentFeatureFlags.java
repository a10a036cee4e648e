/*
 * Reports the report-comment feature as enabled; isEnabled always returns true.
 */
package com.Synovel.presentation.comments.bottomsheet;

public abstract class ReportCommentFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
